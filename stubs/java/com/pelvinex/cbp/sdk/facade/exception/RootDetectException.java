package com.pelvinex.cbp.sdk.facade.exception;

/**
 * Stand-in for the tap-to-pay SDK's RootDetectException (the SDK is not available as a package): the device was found rooted.
 */
public class RootDetectException extends VisaPaymentSDKException {
    public RootDetectException(String message) {
        super(message);
    }
}
