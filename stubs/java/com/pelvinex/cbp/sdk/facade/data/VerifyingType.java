package com.pelvinex.cbp.sdk.facade.data;

/**
 * Stand-in for the tap-to-pay SDK's cardholder-verification type (the SDK is not available as a
 * package): how the cardholder was verified, here on the mobile device.
 */
public enum VerifyingType {
    MOBILE_DEVICE
}
