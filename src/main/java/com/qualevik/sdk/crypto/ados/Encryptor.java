/*
 * Encryptors are given parameters through init, then encrypt byte arrays; getId names the scheme.
 */
package com.qualevik.sdk.crypto.ados;

import androidx.annotation.NonNull;

public interface Encryptor {
    EncryptionResult encrypt(@NonNull byte[] data);

    @NonNull
    String getId();

    void init(@NonNull EncryptionParams encryptionParams);
}
