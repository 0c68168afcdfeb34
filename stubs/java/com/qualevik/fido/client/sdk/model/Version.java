package com.qualevik.fido.client.sdk.model;

/**
 * Stand-in for the FIDO client SDK's Version (com.qualevik.fido.client.sdk.model), which no served
 * package gives: a UAF protocol version, the "upv" of a message's header ({"major": 1, "minor": 1}).
 */
public class Version {
    public int major;
    public int minor;

    public Version(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }
}
