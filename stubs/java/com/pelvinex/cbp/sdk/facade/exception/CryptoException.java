package com.pelvinex.cbp.sdk.facade.exception;

/**
 * Stand-in for the tap-to-pay SDK's CryptoException (the SDK is not available as a package): a key or cipher step of the SDK failed.
 */
public class CryptoException extends VisaPaymentSDKException {
    public CryptoException(String message) {
        super(message);
    }
}
