/*
 * Mutable holder for a payload with its salt, MAC, nonce and an int counter. Setters store the
 * given arrays by reference and getters return the same arrays, so callers share them. Array
 * fields start null and counter starts at 0 until set.
 */
package com.pelvinex.cbp.sdk.keys;

public class KeyMaterial {

    private byte[] payload;
    private byte[] salt;
    private byte[] mac;
    private byte[] nonce;
    private int counter;
    public KeyMaterial() {
    }

    public byte[] getSalt() {
        return salt;
    }

    public void setSalt(byte[] salt) {
        this.salt = salt;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public byte[] getPayload() {
        return payload;
    }

    public byte[] getMac() {
        return mac;
    }

    public void setMac(byte[] mac) {
        this.mac = mac;
    }

    public byte[] getNonce() {
        return nonce;
    }

    public void setNonce(byte[] nonce) {
        this.nonce = nonce;
    }
}
