package com.pelvinex.cbp.external.enp;

/**
 * Stand-in for the tap-to-pay SDK's start of a token re-personalisation (the SDK is not available
 * as a package): the device and the network notification the bank answered with.
 */
public class InitiateRepersoResponse {
    private String deviceID;
    private String vNotificationID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getVNotificationID() {
        return vNotificationID;
    }

    public void setVNotificationID(String vNotificationID) {
        this.vNotificationID = vNotificationID;
    }
}
