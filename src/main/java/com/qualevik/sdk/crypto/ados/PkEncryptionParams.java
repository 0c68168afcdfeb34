/*
 * Adds a recipient public key and an optional IV to the basic parameters. The one-argument
 * constructor leaves the nonce null. The IV stays null until setIv is called, and a null IV lets
 * AesRsaEncryptor draw a random one.
 */
package com.qualevik.sdk.crypto.ados;

import androidx.annotation.NonNull;

import java.security.PublicKey;

public class PkEncryptionParams extends BasicEncryptionParams {
    private byte[] iv;
    private PublicKey publicKey;

    public PkEncryptionParams(@NonNull PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    public PkEncryptionParams(int sequence, @NonNull byte[] nonce, @NonNull PublicKey publicKey) {
        super(sequence, nonce);
        this.publicKey = publicKey;
    }

    public byte[] getIv() {
        return this.iv;
    }

    public PublicKey getPublicKey() {
        return this.publicKey;
    }

    public void setIv(byte[] iv) {
        this.iv = iv;
    }
}
