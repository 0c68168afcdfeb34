package com.qualevik.fido.client.sdk.model;

/**
 * Stand-in for the FIDO client SDK's AccountInfo (com.qualevik.fido.client.sdk.model), which no
 * served package gives: an account registered with an authenticator.
 */
public class AccountInfo {
    private final String userName;

    public AccountInfo(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
