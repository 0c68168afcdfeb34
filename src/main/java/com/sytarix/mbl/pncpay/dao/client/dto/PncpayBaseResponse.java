/*
 * Generic envelope for a service reply: a status string, a payload typed by the class's type
 * parameter, and a list of service errors, all fixed at construction. Status lists the three
 * status values.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Base response.
 * <p>
 * Contains status, data and errors. Data would be of a specified type.
 */
public class PncpayBaseResponse<PncpayData> extends PncpayDto {

    public final String status;
    public final PncpayData data;
    public final List<PncpayServiceError> errors;

    public PncpayBaseResponse(String status, PncpayData data, List<PncpayServiceError> errors) {
        this.status = status;
        this.data = data;
        this.errors = errors;
    }

    /**
     * Status types.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            // SOURCE retention keeps this list only for compile-time lint checks; nothing checks
            // status values at runtime.
            Status.SUCCESS,
            Status.ERROR,
            Status.FAIL
    })
    public @interface Status {
        String SUCCESS = "SUCCESS";
        String ERROR = "ERROR";
        String FAIL = "FAIL";
    }
}
