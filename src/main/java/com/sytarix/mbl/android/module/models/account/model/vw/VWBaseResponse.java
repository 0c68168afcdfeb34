/*
 * Generic envelope holding a status string, an optional payload of the type parameter VWData and
 * an optional error list. Its fields are final and set once in the constructor.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@Keep
public class VWBaseResponse<VWData> extends VWDto {
    public VWBaseResponse(@Nullable String status, @Nullable VWData data, @Nullable List<VWServiceError> errors) {
        this.status = status;
        this.data = data;
        this.errors = errors;
    }

    /**
     * Status values kept as source-only string constants; the constructor does not check status
     * against them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String SUCCESS = "SUCCESS";
        String PARTIAL = "PARTIAL";
        String ERROR = "ERROR";
        String FAIL = "FAIL";
    }

    @Nullable
    public final VWData data;

    public final String status;

    public final List<VWServiceError> errors;
}
