/*
 * Stand-in for the PAX EasyLink SDK (not served by any registry) that the PAX D135 terminal peripheral
 * (SelvoFen/emv3/PaxD135Peripheral) drives: only the members it calls. A terminal to connect to.
 */
package com.tortebex.easylink.device;

public class DeviceInfo {

    public enum CommType { BLUETOOTH }

    private final CommType commType;
    private final String deviceName;
    private final String identifier;

    public DeviceInfo(CommType commType, String deviceName, String identifier) {
        this.commType = commType;
        this.deviceName = deviceName;
        this.identifier = identifier;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIdentifier() {
        return identifier;
    }
}
