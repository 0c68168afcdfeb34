package com.pelvinex.cbp.external.common;

/**
 * Stand-in for the tap-to-pay SDK's token information of a provisioning or replenishment answer
 * (the SDK is not available as a package): the network's token reference id and the last four
 * digits of the token number, as the answer's JSON carries them.
 */
public class TokenInfo {
    private String tokenReferenceID;
    private String last4;

    public String getTokenReferenceID() {
        return tokenReferenceID;
    }

    public String getLast4() {
        return last4;
    }
}
