/*
 * Mutable holder for a notification's message text and the transaction id it refers to; both stay
 * null until set.
 */
package com.sytarix.mbl.pncpay.model;

public class PncpayNotificationOptionsData {

    private String message;
    private String txnId;

    public String getMessage() {
        return message;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }
}
