/*
 * Mutable holder for a card replacement error reply: a status string, an untyped data payload and
 * a list of error entries. The constructor sets all three, and each field has a plain getter and
 * setter.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.List;

public class PncPayCardReplacementErrorData extends PncpayDto {
    /**
     * The null initialiser is always replaced by the constructor's argument, which may itself be
     * null.
     */
    private List<PncpayCardReplacementErrorInfo> errors = null;
    private String status;
    private Object data;

    public PncPayCardReplacementErrorData(String status, Object data, List<PncpayCardReplacementErrorInfo> errors) {
        this.status = status;
        this.data = data;
        this.errors = errors;
    }

    public Object getData() {
        return data;
    }

    public List<PncpayCardReplacementErrorInfo> getErrors() {
        return errors;
    }

    public String getStatus() {
        return status;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setErrors(List<PncpayCardReplacementErrorInfo> errors) {
        this.errors = errors;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
