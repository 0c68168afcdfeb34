package com.qualevik.fido.client.sdk.exception;

import com.qualevik.fido.client.sdk.core.Error;

/**
 * Stand-in for the FIDO client SDK's UafProcessingException (com.qualevik.fido.client.sdk.exception),
 * which no served package gives: a failed UAF operation carrying its Error.
 */
public class UafProcessingException extends Exception {
    private final Error error;

    public UafProcessingException(Error error) {
        super(error == null ? null : error.getMessage());
        this.error = error;
    }

    public Error getError() {
        return error;
    }
}
