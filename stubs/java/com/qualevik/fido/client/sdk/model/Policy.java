package com.qualevik.fido.client.sdk.model;

/**
 * Stand-in for the FIDO client SDK's Policy (com.qualevik.fido.client.sdk.model), which no served
 * package gives: a UAF request's "policy": the accepted sets of criteria and the disallowed ones.
 */
public class Policy {
    public MatchCriteria[][] accepted;
    public MatchCriteria[] disallowed;
}
