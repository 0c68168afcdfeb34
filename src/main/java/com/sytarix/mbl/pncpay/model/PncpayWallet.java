/*
 * A plain mutable holder for a wallet's token requestor id, wallet name, provider image URL and
 * display name.
 */
package com.sytarix.mbl.pncpay.model;

public class PncpayWallet {


    /**
     * Each field is null until its setter is called, and no setter validates its input.
     */
    private String tokenRequestorId;
    private String mWalletName;
    private String providerImageUrl;
    private String mDisplayName;

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getProviderImageUrl() {
        return providerImageUrl;
    }

    public String getTokenRequestorId() {
        return tokenRequestorId;
    }

    public String getWalletName() {
        return mWalletName;
    }

    public void setDisplayName(String mDisplayName) {
        this.mDisplayName = mDisplayName;
    }

    public void setProviderImageUrl(String providerImageUrl) {
        this.providerImageUrl = providerImageUrl;
    }

    public void setTokenRequestorId(String tokenRequestorId) {
        this.tokenRequestorId = tokenRequestorId;
    }

    public void setWalletName(String walletName) {
        this.mWalletName = walletName;
    }
}
