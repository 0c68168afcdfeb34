package com.qualevik.fido.client.sdk.model;

/**
 * Stand-in for the FIDO client SDK's MatchCriteria (com.qualevik.fido.client.sdk.model), which no
 * served package gives: of a UAF policy's criteria, the authenticators it names ("aaid").
 */
public class MatchCriteria {
    public String[] aaid;
}
