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

    /**
     * Setting (a system property) that points every API client at another server, e.g.
     * -Dbank.api.baseUrl=http://127.0.0.1:PORT for the local server stand-in. Unset, each client
     * keeps its own address.
     */
    public static final String BASE_URL_PROPERTY = "bank.api.baseUrl";

    /**
     * The given address with its scheme, host and port taken from the bank.api.baseUrl setting,
     * its path kept; the address itself when the setting is unset.
     */
    public static String resolve(String url) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            return url;
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        int hostStart = url == null ? -1 : url.indexOf("://");
        int pathStart = hostStart < 0 ? -1 : url.indexOf('/', hostStart + 3);
        return pathStart < 0 ? base + "/" : base + url.substring(pathStart);
    }
}
