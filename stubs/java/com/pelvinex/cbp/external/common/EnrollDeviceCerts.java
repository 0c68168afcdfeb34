package com.pelvinex.cbp.external.common;

/**
 * Stand-in for the tap-to-pay SDK's device-enrollment certificates (the SDK is not available as a
 * package): the device's confidentiality, integrity and root keys and the network certificate ids
 * they answer to. The stand-in SDK holds no keys, so the key arrays are empty and the ids unset.
 */
public class EnrollDeviceCerts {
    private final byte[] confidentialityKey;
    private final byte[] integrityKey;
    private final byte[] deviceRootKey;
    private final String visaConfidentialityCertId;
    private final String visaIntegrityCertId;

    public EnrollDeviceCerts(byte[] confidentialityKey, byte[] integrityKey, byte[] deviceRootKey,
                             String visaConfidentialityCertId, String visaIntegrityCertId) {
        this.confidentialityKey = confidentialityKey;
        this.integrityKey = integrityKey;
        this.deviceRootKey = deviceRootKey;
        this.visaConfidentialityCertId = visaConfidentialityCertId;
        this.visaIntegrityCertId = visaIntegrityCertId;
    }

    public byte[] getConfidentialityKey() {
        return confidentialityKey;
    }

    public byte[] getIntegrityKey() {
        return integrityKey;
    }

    public byte[] getDeviceRootKey() {
        return deviceRootKey;
    }

    public String getVisaConfidentialityCertId() {
        return visaConfidentialityCertId;
    }

    public String getVisaIntegrityCertId() {
        return visaIntegrityCertId;
    }
}
