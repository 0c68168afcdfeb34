package com.qualevik.fido.client.sdk.model;

/**
 * Stand-in for the FIDO client SDK's UafProtocolMessageBase (com.qualevik.fido.client.sdk.model),
 * which no served package gives: what every UAF message has, its header.
 */
public class UafProtocolMessageBase {
    public OperationHeader header;
}
