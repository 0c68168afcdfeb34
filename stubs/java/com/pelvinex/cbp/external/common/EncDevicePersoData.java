package com.pelvinex.cbp.external.common;

/**
 * Stand-in for the tap-to-pay SDK's encrypted device personalisation data of a device enrollment
 * answer (the SDK is not available as a package), read from the bank's JSON: the device id and the
 * encrypted payload the SDK would store.
 */
public class EncDevicePersoData {
    private String deviceId;
    private String encryptedData;

    public String getDeviceId() {
        return deviceId;
    }

    public String getEncryptedData() {
        return encryptedData;
    }
}
