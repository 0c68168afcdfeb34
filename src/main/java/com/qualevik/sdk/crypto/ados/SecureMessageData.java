/*
 * Packs a nonce, a sequence number and content into one byte array, and parses that layout back:
 * one length byte, the nonce, one sequence byte, then the content. getEncoded and the byte-array
 * constructor are inverses. Parsing builds a BasicEncryptionParams, so a parsed nonce shorter than
 * 8 bytes is rejected with IllegalArgumentException, and input too short for its length byte fails
 * with an array exception.
 */
package com.qualevik.sdk.crypto.ados;

import androidx.annotation.NonNull;

public class SecureMessageData implements EncodedData {
    private byte[] content;
    private BasicEncryptionParams encryptionParams;

    public SecureMessageData(@NonNull byte[] wrappedData) {
        // Masking with 0xff reads the length byte as 0-255 instead of a negative signed value.
        int nonceLength = wrappedData[0] & 0xff;
        byte[] nonce = new byte[nonceLength];
        System.arraycopy(wrappedData, 1, nonce, 0, nonceLength);
        int sequenceOffset = nonceLength + 1;
        int sequence = wrappedData[sequenceOffset] & 0xff;
        // Example: a 12-byte input whose first byte is 8 has its sequence at index 9 and 2 bytes
        // of content starting at index 10.
        byte[] contentBytes = new byte[(wrappedData.length - (sequenceOffset + 1))];
        this.content = contentBytes;
        System.arraycopy(wrappedData, sequenceOffset + 1, contentBytes, 0, contentBytes.length);
        this.encryptionParams = new BasicEncryptionParams(sequence, nonce);
    }

    public SecureMessageData(@NonNull byte[] content, @NonNull BasicEncryptionParams basicEncryptionParams) {
        this.content = content;
        this.encryptionParams = basicEncryptionParams;
    }

    public byte[] getContent() {
        return this.content;
    }

    @Override
    public byte[] getEncoded() {
        // nonce plus its length byte, the sequence byte and the content
        int length = this.encryptionParams.getNonce().length + 2 + this.content.length;

        byte[] output = new byte[length];

        // The cast keeps only the low byte; this is lossless because BasicEncryptionParams caps
        // the nonce length at 255.
        output[0] = (byte) this.encryptionParams.getNonce().length;
        System.arraycopy(this.encryptionParams.getNonce(), 0, output, 1, (output[0] & 0xff));
        output[(output[0] & 0xff) + 1] = (byte) (this.encryptionParams.getSequence() & 255);
        byte[] contentBytes = this.content;
        System.arraycopy(contentBytes, 0, output, (output[0] & 0xff) + 2, contentBytes.length);

        return output;
    }

    public BasicEncryptionParams getEncryptionParams() {
        return this.encryptionParams;
    }
}
