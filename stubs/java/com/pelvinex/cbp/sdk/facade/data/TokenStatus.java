package com.pelvinex.cbp.sdk.facade.data;

/**
 * Stand-in for the tap-to-pay SDK's token status (the SDK is not available as a package): the
 * status the app sets on a provisioned token through the SDK, here the one the app sets, DELETED
 * when a card is unenrolled.
 */
public enum TokenStatus {
    DELETED
}
