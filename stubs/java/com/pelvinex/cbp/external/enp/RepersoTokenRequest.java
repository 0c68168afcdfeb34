package com.pelvinex.cbp.external.enp;

/**
 * Stand-in for the tap-to-pay SDK's token re-personalisation request (the SDK is not available as
 * a package): the token, the device and the network notification it answers; sent as JSON.
 */
public class RepersoTokenRequest {
    private final String vProvisionedTokenID;
    private final String deviceID;
    private final String clientDeviceID;
    private final String vNotificationID;
    private final boolean fullReperso;

    public RepersoTokenRequest(String vProvisionedTokenID, String deviceID, String clientDeviceID,
                               String vNotificationID, boolean fullReperso) {
        this.vProvisionedTokenID = vProvisionedTokenID;
        this.deviceID = deviceID;
        this.clientDeviceID = clientDeviceID;
        this.vNotificationID = vNotificationID;
        this.fullReperso = fullReperso;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getVNotificationID() {
        return vNotificationID;
    }
}
