package com.pelvinex.cbp.sdk.facade;

/**
 * Stand-in for the tap-to-pay SDK's device attestation answer (the SDK is not available as a
 * package), read from the bank's JSON.
 */
public class EnrollDeviceDasResponse {
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}
