/*
 * Result of a hybrid encryption: the ciphertext held by the base class, the IV used to produce it,
 * and the session key wrapped for the recipient, returned together.
 */
package com.qualevik.sdk.crypto.ados;

import androidx.annotation.NonNull;

public class SessionKeyEncryptionResult extends EncryptionResultBase {
    private byte[] iv;
    private byte[] wrappedSessionKey;

    public SessionKeyEncryptionResult(@NonNull byte[] encrypted, @NonNull byte[] iv, @NonNull byte[] wrappedSessionKey) {
        super(encrypted);
        this.iv = iv;
        this.wrappedSessionKey = wrappedSessionKey;
    }

    public byte[] getIv() {
        return this.iv;
    }

    public byte[] getWrappedSessionKey() {
        return this.wrappedSessionKey;
    }
}
