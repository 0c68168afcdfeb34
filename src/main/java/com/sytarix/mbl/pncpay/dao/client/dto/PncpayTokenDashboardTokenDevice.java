package com.sytarix.mbl.pncpay.dao.client.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Object containing information about the device the token is created for
 */
public class PncpayTokenDashboardTokenDevice {
    private String deviceName;
    private String deviceNumber;
    private String deviceType;

    /**
     * Gets device name.
     *
     * @return the device name
     */
    public String getDeviceName() {
        // The literal "Undefined" is returned only for null. An empty name passes through
        // unchanged, unlike in getDeviceType.
        return this.deviceName == null ? "Undefined" : deviceName;
    }

    /**
     * Gets device number.
     *
     * @return the device number
     */
    public String getDeviceNumber() {
        return deviceNumber;
    }

    /**
     * Gets device type.
     *
     * @return the device type
     */
    public String getDeviceType() {
        // A null or empty type reads as UNKNOWN, so the switch in getPresentableName never sees
        // null.
        return (deviceType == null || deviceType.isEmpty()) ? DeviceType.UNKNOWN : deviceType;
    }

    /**
     * Gets presentable name.
     *
     * @return the presentable name
     */
    public String getPresentableName() {
        @DeviceType String type = getDeviceType();

        // Any unlisted type goes to default and shows "Unknown". UNDEFINED shows "Undefined" only
        // when that exact string was stored.
        switch (type) {

            case DeviceType.UNDEFINED:
                return "Undefined";

            case DeviceType.TABLET:
                return "Tablet";

            case DeviceType.WATCH:
                return "Watch";

            case DeviceType.MOBILE_PHONE_OR_TABLET:
                return "Mobile Phone or Tablet";

            case DeviceType.MOBILE_PHONE:
                return "Mobile Phone";

            // default sits directly above the UNKNOWN case, so both share the "Unknown" return.
            default:
            case DeviceType.UNKNOWN:
                return "Unknown";
        }
    }

    /**
     * Sets device name.
     *
     * @param deviceName the device name
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Sets device number.
     *
     * @param deviceNumber the device number
     */
    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    /**
     * Sets device type.
     *
     * @param deviceType the device type
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Annotation for the enumeration of different Device Types used for
     * PnCPay Card Dashboard Tokens
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeviceType {
        /**
         * UNDEFINED and UNKNOWN are distinct. UNDEFINED applies only to that exact stored string,
         * while UNKNOWN also covers null, empty and unrecognized types.
         */
        String UNDEFINED = "UNDEFINED";
        String TABLET = "TABLET";
        String WATCH = "WATCH";
        String MOBILE_PHONE_OR_TABLET = "MOBILE_PHONE_OR_TABLET";
        String MOBILE_PHONE = "MOBILE_PHONE";
        String UNKNOWN = "UNKNOWN";
    }
}
