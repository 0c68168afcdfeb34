package com.samsung.android.sdk;

/**
 * Stand-in for Samsung's device SDK exception (not published): the device does not offer the SDK.
 */
public class SsdkUnsupportedException extends Exception {

    public SsdkUnsupportedException(String message) {
        super(message);
    }
}
