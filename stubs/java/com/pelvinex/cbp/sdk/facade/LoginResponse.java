package com.pelvinex.cbp.sdk.facade;

/**
 * Stand-in for the tap-to-pay SDK's sign-in answer of its device attestation service (the SDK is
 * not available as a package): the session the network opened for the device.
 */
public class LoginResponse {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }
}
