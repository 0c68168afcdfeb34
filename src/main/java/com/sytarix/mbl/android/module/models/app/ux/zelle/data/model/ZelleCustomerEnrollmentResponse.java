/*
 * Immutable response carrying an overall status code and a list of ZelleEnrollmentTokenStatus
 * entries, with a Gson adapter hook.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@Keep
@AutoValue
public abstract class ZelleCustomerEnrollmentResponse {

    /**
     * Source-retention holder of the status strings SUCCESS and FAILED. The constants are plain
     * Strings, so statusCode is compared against them as text and no other value is rejected.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface STATUS {
        String SUCCESS = "SUCCESS";
        String FAILED = "FAILED";
    }

    public abstract List<ZelleEnrollmentTokenStatus> enrollment();

    public abstract String statusCode();
    
    public static ZelleCustomerEnrollmentResponse create(
            String statusCode,
            List<ZelleEnrollmentTokenStatus> enrollment) {
        return new AutoValue_ZelleCustomerEnrollmentResponse(statusCode, enrollment);
    }

    public static TypeAdapter<ZelleCustomerEnrollmentResponse> typeAdapter(Gson gson) {
        return new AutoValue_ZelleCustomerEnrollmentResponse.GsonTypeAdapter(gson);
    }
}
