package com.qualevik.sdk.authenticator.controller;

/**
 * Stand-in for the authenticator SDK's AuthenticatorError (com.qualevik.sdk.authenticator.
 * controller), which no served package gives: an error of a capture, its SDK code and message.
 */
public class AuthenticatorError {
    private final int code;
    private final String message;

    public AuthenticatorError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
