package com.pelvinex.cbp.sdk.facade.data;

/**
 * Stand-in for the tap-to-pay SDK's notification action (the SDK is not available as a package):
 * the outcome of a token replenishment the app reports.
 */
public enum NotificationAction {
    ACTION_REPLENISH_SUCCESS,
    ACTION_REPLENISH_FAIL
}
