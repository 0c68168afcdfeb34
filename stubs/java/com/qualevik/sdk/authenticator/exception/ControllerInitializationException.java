package com.qualevik.sdk.authenticator.exception;

/**
 * Stand-in for the authenticator SDK's ControllerInitializationException (com.qualevik.sdk.
 * authenticator.exception), which no served package gives: a capture controller could not be set
 * up; its code says why (the sign-in flow recovers or re-registers on some codes).
 */
public class ControllerInitializationException extends Exception {
    private final int code;

    public ControllerInitializationException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
