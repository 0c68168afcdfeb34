package com.qualevik.fido.client.sdk.model;

/**
 * Stand-in for the FIDO client SDK's OperationHeader (com.qualevik.fido.client.sdk.model), which no
 * served package gives: a UAF message's "header": {"upv", "op", "appID", "serverData", "exts"}.
 */
public class OperationHeader {
    public Version upv;
    public Operation op;
    public String appID;
    public String serverData;
    public Extension[] exts;
}
