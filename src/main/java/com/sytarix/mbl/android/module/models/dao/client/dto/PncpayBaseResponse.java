/*
 * Wraps one payment-service reply: a status string meant to match the Status constants, an
 * optional payload of type PncpayData, and a list of service errors. All three fields are fixed at
 * construction.
 */
package com.sytarix.mbl.android.module.models.dao.client.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class PncpayBaseResponse<PncpayData> extends PncpayDto {

    /**
     * This annotation only holds the three status values; its source retention means it is absent
     * at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String SUCCESS = "SUCCESS";
        String ERROR = "ERROR";
        String FAIL = "FAIL";
    }

    public final String status;
    @Nullable
    public final PncpayData data;
    public final List<PncpayServiceError> errors;

    public PncpayBaseResponse(@NonNull String status, @NonNull PncpayData data, @NonNull List<PncpayServiceError> errors) {
        this.status = status;
        this.data = data;
        this.errors = errors;
    }
}
