/*
 * Holds a sequence number and a nonce for encryption. The checked constructor enforces the ranges
 * below, while the no-argument constructor leaves the nonce null and the sequence zero.
 */
package com.qualevik.sdk.crypto.ados;

import androidx.annotation.NonNull;

public class BasicEncryptionParams implements EncryptionParams {
    private byte[] nonce;
    private int sequence;

    public BasicEncryptionParams() {
    }

    public BasicEncryptionParams(int sequence, @NonNull byte[] nonce) {
        // The 255 upper bounds match the single length byte and the single sequence byte that
        // SecureMessageData writes.
        if (sequence < 0 || sequence > 255) {
            throw new IllegalArgumentException("Illegal sequence value. Valid range: 0-255. Supplied value: " + sequence);
        } else if (nonce.length < 8 || nonce.length > 255) {
            throw new IllegalArgumentException("Illegal nonce length. Valid range: 8-255. Length of supplied nonce: " + nonce.length);
        } else {
            this.sequence = sequence;
            this.nonce = nonce;
        }
    }

    public byte[] getNonce() {
        return this.nonce;
    }

    public int getSequence() {
        return this.sequence;
    }
}
