/*
 * Holds the PWR part of notification options, a message and a transaction id string, both null
 * until set and stored as given.
 */
package com.sytarix.mbl.functionality.ux.account.pushnotifications.data;

public class PncPushNotificationPWRData {
    private String message;
    private String txnId;

    public String getMessage() {
        return this.message;
    }

    public String getTxnId() {
        return this.txnId;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setTxnId(String str) {
        this.txnId = str;
    }
}
