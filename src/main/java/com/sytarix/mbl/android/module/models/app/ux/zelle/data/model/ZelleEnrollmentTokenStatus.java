/*
 * Immutable result for one token type, holding a status code and a message, with a success check
 * and a Gson adapter hook.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@AutoValue
public abstract class ZelleEnrollmentTokenStatus {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String SUCCESS = "SUCCESS";
        String FAILED = "FAILED";
    }

    public abstract String message();

    public abstract String statusCode();

    public abstract String tokenType();

    /**
     * The comparison ignores case, so SUCCESS, success and Success all give true. FAILED, or any
     * other code, gives false.
     */
    public boolean isStatusSuccess() {
        return this.statusCode().equalsIgnoreCase(Status.SUCCESS);
    }

    public static ZelleEnrollmentTokenStatus create(
            String tokenType,
            String statusCode,
            String message) {
        return new AutoValue_ZelleEnrollmentTokenStatus(tokenType, statusCode, message);
    }

    public static TypeAdapter<ZelleEnrollmentTokenStatus> typeAdapter(Gson gson) {
        return new AutoValue_ZelleEnrollmentTokenStatus.GsonTypeAdapter(gson);
    }
}
