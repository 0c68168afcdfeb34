package com.qualevik.sdk.crypto.ados;

import SelvoFen.W.O;

public interface Encryptor {
    /**
     * Uses the params passed to init, which must be called first.
     */
    EncryptionResult encrypt(@O byte[] data);

    @O
    String getId();

    void init(@O EncryptionParams encryptionParams);
}
