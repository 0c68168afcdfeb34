package com.qualevik.fido.client.sdk.state;

/**
 * Stand-in for the FIDO client SDK's registered key record (com.qualevik.fido.client.sdk.state.Key),
 * which no served package gives: one key the device holds for an authenticator (AAID) and an
 * account, under its own key id, and whether it can still be used.
 */
public class Key {
    private final String keyId;
    private final String aaid;
    private final String account;
    private final boolean valid;

    public Key(String keyId, String aaid, String account, boolean valid) {
        this.keyId = keyId;
        this.aaid = aaid;
        this.account = account;
        this.valid = valid;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getAaid() {
        return aaid;
    }

    public String getAccount() {
        return account;
    }

    public boolean isValid() {
        return valid;
    }

    @Override
    public String toString() {
        return "keyId=" + keyId + ", aaid=" + aaid + ", account=" + account + ", valid=" + valid;
    }
}
