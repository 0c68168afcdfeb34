package com.soltefen.mobile.exceptions;

/** Stand-in for the session-recording SDK's failure of a pipeline step; the event is dropped. */
public class HandlerException extends Exception {

    public HandlerException(String message) {
        super(message);
    }
}
