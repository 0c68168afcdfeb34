package com.qualevik.fido.client.sdk.model;

/**
 * Stand-in for the FIDO client SDK's RegistrationRequest (com.qualevik.fido.client.sdk.model), which
 * no served package gives: a UAF registration request, {"header", "challenge", "username", "policy"}.
 */
public class RegistrationRequest extends UafProtocolMessageBase {
    public String challenge;
    public String username;
    public Policy policy;
}
