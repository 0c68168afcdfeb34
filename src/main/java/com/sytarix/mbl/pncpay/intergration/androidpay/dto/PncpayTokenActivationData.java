/*
 * Holds the three values set during token activation. It has setters only, so this class gives no
 * way to read the fields back.
 */
package com.sytarix.mbl.pncpay.intergration.androidpay.dto;

public class PncpayTokenActivationData {
    private String panLast4;
    private String tokenReferenceID;
    private String tokenRequestorID;

    public void setPanLast4(String panLast4) {
        this.panLast4 = panLast4;
    }

    public void setTokenReferenceID(String tokenReferenceID) {
        this.tokenReferenceID = tokenReferenceID;
    }

    public void setTokenRequestorID(String tokenRequestorID) {
        this.tokenRequestorID = tokenRequestorID;
    }
}
