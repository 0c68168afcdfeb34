package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * Pncpay Manage Credit Limit Response: the outcome of an increase or decrease request. The status
 * is APPROVED, DECLINED, PENDING or ERROR; the credit limit is the new limit as the server formats it.
 */
public class PncpayManageCreditLimitResponse {
    private String status;
    private String creditLimit;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getMessage() {
        return message;
    }
}
