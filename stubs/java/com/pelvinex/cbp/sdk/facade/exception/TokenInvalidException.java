package com.pelvinex.cbp.sdk.facade.exception;

/**
 * Stand-in for the tap-to-pay SDK's TokenInvalidException (the SDK is not available as a package): the token named is not (or no longer) valid.
 */
public class TokenInvalidException extends VisaPaymentSDKException {
    public TokenInvalidException(String message) {
        super(message);
    }
}
