package com.pelvinex.cbp.external.common;

/**
 * Stand-in for the tap-to-pay SDK's token-service certificate reference of a device enrollment
 * request (the SDK is not available as a package): the certificate id and its usage.
 */
public class VtsCert {
    private String vCertificateID;
    private String certUsage;

    public void init(String vCertificateID, String certUsage) {
        this.vCertificateID = vCertificateID;
        this.certUsage = certUsage;
    }

    public String getVCertificateID() {
        return vCertificateID;
    }

    public String getCertUsage() {
        return certUsage;
    }
}
