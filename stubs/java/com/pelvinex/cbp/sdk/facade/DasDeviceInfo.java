package com.pelvinex.cbp.sdk.facade;

/**
 * Stand-in for the tap-to-pay SDK's device description of an attestation request (the SDK is not
 * available as a package): the fields the app fills.
 */
public class DasDeviceInfo {
    private String osType;
    private String osVersion;
    private String deviceManufacturer;
    private String deviceBrand;
    private String deviceModel;
    private String deviceType;
    private String deviceName;

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
