package SelvoFen.network6;

import SelvoFen.keys.ApiKeys;
import SelvoFen.session.SessionStorageKt;

public enum ApiEnvironment {
    DEFAULT(ApiKeys.DEFAULT_PROD_KEY),
    FTU(ApiKeys.FTU_PROD_KEY),
    OPEN_ACCT(ApiKeys.OPEN_ACCT_PROD_KEY);

    /**
     * prod() hands out this array itself, so a caller that modifies it changes the key for every
     * later caller.
     */
    private char[] apiKeyProd;

    // FTU falls back to the default key when the session asks for it.
    public char[] prod() {
        // Only FTU can be redirected, and the session flag is re-read on every call. DEFAULT and
        // OPEN_ACCT always return their own key.
        if (this != FTU || !SessionStorageKt.getSessionStorage().useDefaultApiKey()) {
            return this.apiKeyProd;
        }
        return DEFAULT.apiKeyProd;
    }

    private ApiEnvironment(char[] cArr) {
        this.apiKeyProd = cArr;
    }
}
