/*
 * Holds three string values (the last four PAN digits, a token reference ID and a token requestor
 * ID) as a plain mutable bean with one getter and one setter for each, all starting null, with no
 * validation.
 */
package com.sytarix.mbl.pncpay.intergration.androidpay.dto;

@Deprecated
public class PncpayAPActivationData
{
    private String panLast4;
    private String tokenReferenceID;
    private String tokenRequestorID;

    public String getPanLast4() {
        return panLast4;
    }

    public String getTokenReferenceID() {
        return tokenReferenceID;
    }

    public String getTokenRequestorID() {
        return tokenRequestorID;
    }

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
