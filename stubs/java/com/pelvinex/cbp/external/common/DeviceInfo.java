package com.pelvinex.cbp.external.common;

/**
 * Stand-in for the tap-to-pay SDK's device description of a device enrollment request (the SDK is
 * not available as a package): plain values set by the app.
 */
public class DeviceInfo {
    private String hostDeviceID;
    private String osType;
    private String osVersion;
    private String osBuildID;
    private String deviceType;
    private String deviceIDType;
    private String deviceManufacturer;
    private String deviceBrand;
    private String deviceModel;
    private String phoneNumber;
    private String deviceName;

    public String getHostDeviceID() {
        return hostDeviceID;
    }

    public void setHostDeviceID(String hostDeviceID) {
        this.hostDeviceID = hostDeviceID;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getOsBuildID() {
        return osBuildID;
    }

    public void setOsBuildID(String osBuildID) {
        this.osBuildID = osBuildID;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceIDType() {
        return deviceIDType;
    }

    public void setDeviceIDType(String deviceIDType) {
        this.deviceIDType = deviceIDType;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
