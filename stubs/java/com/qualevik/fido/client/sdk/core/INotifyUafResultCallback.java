package com.qualevik.fido.client.sdk.core;

/**
 * Stand-in for the FIDO client SDK's INotifyUafResultCallback (com.qualevik.fido.client.sdk.core),
 * which no served package gives: told how the server took a UAF result, and warned of authenticators
 * whose registration is about to expire.
 */
public interface INotifyUafResultCallback {
    void onNotifyUafResultComplete();

    void onNotifyUafResultFailed(Error error);

    /** An authenticator (by AAID) whose registration expires after the given time. */
    final class ExpiryWarning {
        private final String aaid;
        private final long expiresAt;

        public ExpiryWarning(String aaid, long expiresAt) {
            this.aaid = aaid;
            this.expiresAt = expiresAt;
        }

        public String getAaid() {
            return aaid;
        }

        public long getExpiresAt() {
            return expiresAt;
        }
    }
}
