package com.soltefen.mobile.exceptions;

/**
 * Stand-in for the session-recording SDK's GlassboxRecordingException (com.soltefen.mobile), which no
 * served package gives: recording could not start (e.g. settings without a report URL or app id).
 */
public class GlassboxRecordingException extends Exception {
    public GlassboxRecordingException(String message) {
        super(message);
    }
}
