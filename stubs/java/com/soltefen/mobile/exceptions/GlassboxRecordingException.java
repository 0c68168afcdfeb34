// Stand-in for the session-recording SDK's start failure (com.soltefen.mobile.exceptions.GlassboxRecordingException).
package com.soltefen.mobile.exceptions;

public class GlassboxRecordingException extends Exception {
    public GlassboxRecordingException(String message) {
        super(message);
    }
}
