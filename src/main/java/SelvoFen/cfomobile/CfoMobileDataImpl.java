/*
 * Stores the five connection strings behind CfoMobileData and gives it value semantics: the
 * constructor rejects null for every field, the getters return the stored strings, and equals and
 * hashCode compare all five fields in the same order.
 */
package SelvoFen.cfomobile;

import androidx.annotation.NonNull;

public final class CfoMobileDataImpl extends CfoMobileData {
    public final String jwtToken;
    public final String appKey;
    public final String accountId;
    public final String serverBaseUrl;
    public final String mobileEnv;

    /**
     * Checks and assigns fields one at a time in parameter order, so the first null argument
     * decides which NullPointerException message is thrown; because of these checks, equals and
     * hashCode can dereference every field without null tests.
     */
    public CfoMobileDataImpl(String jwtToken, String appKey, String accountId, String serverBaseUrl, String mobileEnv) {
        if (jwtToken == null) {
            throw new NullPointerException("Null jwtToken");
        }
        this.jwtToken = jwtToken;
        if (appKey == null) {
            throw new NullPointerException("Null appKey");
        }
        this.appKey = appKey;
        if (accountId == null) {
            throw new NullPointerException("Null accountId");
        }
        this.accountId = accountId;
        if (serverBaseUrl == null) {
            throw new NullPointerException("Null serverBaseUrl");
        }
        this.serverBaseUrl = serverBaseUrl;
        if (mobileEnv == null) {
            throw new NullPointerException("Null mobileEnv");
        }
        this.mobileEnv = mobileEnv;
    }

    @Override
    @NonNull
    public String getJwtToken() {
        return jwtToken;
    }

    @Override
    @NonNull
    public String getAppKey() {
        return appKey;
    }

    @Override
    @NonNull
    public String getAccountId() {
        return accountId;
    }

    @Override
    @NonNull
    public String getServerBaseUrl() {
        return serverBaseUrl;
    }

    @Override
    @NonNull
    public String getMobileEnv() {
        return mobileEnv;
    }

    @Override
    public String toString() {
        return "CfoMobileData{jwtToken=" + jwtToken + ", appKey=" + appKey + ", accountId=" + accountId + ", serverBaseUrl=" + serverBaseUrl + ", mobileEnv=" + mobileEnv + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CfoMobileData, not only this class, and reads the other object through its
        // getters, so two objects holding equal strings compare equal.
        if (!(o instanceof CfoMobileData)) {
            return false;
        }
        CfoMobileData that = (CfoMobileData) o;
        return this.jwtToken.equals(that.getJwtToken()) && this.appKey.equals(that.getAppKey()) && this.accountId.equals(that.getAccountId()) && this.serverBaseUrl.equals(that.getServerBaseUrl()) && this.mobileEnv.equals(that.getMobileEnv());
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order: start from jwtToken's hash XOR 1000003, then for
        // each later field multiply by 1000003 and XOR in that field's hash; int overflow wraps
        // silently.
        return ((((((((this.jwtToken.hashCode() ^ 1000003) * 1000003) ^ this.appKey.hashCode()) * 1000003) ^ this.accountId.hashCode()) * 1000003) ^ this.serverBaseUrl.hashCode()) * 1000003) ^ this.mobileEnv.hashCode();
    }
}
