package com.qualevik.fido.client.sdk.model;

/**
 * Stand-in for the FIDO client SDK's Operation (com.qualevik.fido.client.sdk.model), which no served
 * package gives: the "op" of a UAF message's header.
 */
public enum Operation {
    Reg, Auth, Dereg
}
