/*
 * Abstract base storing one boolean flag with value-based accessor, equals, hashCode and toString;
 * the final subclass adds Gson support.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.model;

abstract class $AutoValue_WalletEduPageData extends WalletEduPageData {

    private final boolean pncpayDefaultWallet;

    public $AutoValue_WalletEduPageData(boolean pncpayDefaultWallet) {
        this.pncpayDefaultWallet = pncpayDefaultWallet;
    }

    @Override
    public boolean isPncpayDefaultWallet() {
        return this.pncpayDefaultWallet;
    }

    @Override
    public String toString() {
        return "WalletEduPageData{pncpayDefaultWallet=" + this.pncpayDefaultWallet + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof WalletEduPageData) {
            WalletEduPageData that = (WalletEduPageData) obj;
            // Compares through the accessor, so any instance of the abstract type with the same
            // flag is equal.
            return this.pncpayDefaultWallet == that.isPncpayDefaultWallet();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Uses the same 1231 and 1237 as Boolean.hashCode: true gives 1000003 ^ 1231 = 1001100,
        // and false gives 1000003 ^ 1237 = 1001110.
        h = h * 1000003 ^ (this.pncpayDefaultWallet ? 1231 : 1237);
        return h;
    }
}
