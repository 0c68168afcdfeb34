package com.pelvinex.cbp.external.common;

/**
 * Stand-in for the tap-to-pay SDK's device certificate entry of a device enrollment request (the
 * SDK is not available as a package): the certificate's usage and its Base64 value.
 */
public class DeviceCert {
    private String certUsage;
    private String certValue;

    public void init(String certUsage, String certValue) {
        this.certUsage = certUsage;
        this.certValue = certValue;
    }

    public String getCertUsage() {
        return certUsage;
    }

    public String getCertValue() {
        return certValue;
    }
}
