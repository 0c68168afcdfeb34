package com.pelvinex.cbp.sdk.facade.data;

/**
 * Stand-in for the tap-to-pay SDK's cardholder-verification entity (the SDK is not available as a
 * package): who verified the cardholder, here the mobile device the app runs on.
 */
public enum VerifyingEntity {
    VERIFIED_MOBILE_DEVICE
}
