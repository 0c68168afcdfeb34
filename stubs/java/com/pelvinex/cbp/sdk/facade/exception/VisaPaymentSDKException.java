package com.pelvinex.cbp.sdk.facade.exception;

/**
 * Stand-in for the tap-to-pay SDK's base exception (the SDK is not available as a package): an
 * SDK call that could not be carried out, with its message.
 */
public class VisaPaymentSDKException extends RuntimeException {
    public VisaPaymentSDKException(String message) {
        super(message);
    }
}
