package com.pelvinex.cbp.sdk.facade;

/**
 * Stand-in for the tap-to-pay SDK's device attestation request (the SDK is not available as a
 * package): the device's id and description, sent to the bank as JSON.
 */
public class EnrollDeviceDasRequest {
    private final String deviceId;
    private final DasDeviceInfo deviceInfo;
    private final String attestationData;

    public EnrollDeviceDasRequest(String deviceId, DasDeviceInfo deviceInfo, String attestationData) {
        this.deviceId = deviceId;
        this.deviceInfo = deviceInfo;
        this.attestationData = attestationData;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public DasDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }
}
