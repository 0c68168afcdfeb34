package com.qualevik.fido.client.sdk.model;

/**
 * Stand-in for the FIDO client SDK's Extension (com.qualevik.fido.client.sdk.model), which no served
 * package gives: a UAF message's extension, {"id", "data", "fail_if_unknown"}.
 */
public class Extension {
    public String id;
    public String data;
    public boolean fail_if_unknown;
}
