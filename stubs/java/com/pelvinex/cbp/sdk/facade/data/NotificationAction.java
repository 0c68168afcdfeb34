package com.pelvinex.cbp.sdk.facade.data;

/**
 * Stand-in for the tap-to-pay SDK's notification action (the SDK is not available as a package):
 * the outcome of a token replenishment the app reports, with the int code a broadcast carries.
 */
public enum NotificationAction {
    ACTION_REPLENISH_SUCCESS(1),
    ACTION_REPLENISH_FAIL(2);

    private final int code;

    NotificationAction(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
