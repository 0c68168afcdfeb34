/*
 * Holds the four device strings of a DeviceData as an immutable value. The constructor rejects any
 * null, and the getters return the stored fields under their Gson key names. equals, hashCode and
 * toString are built from all four fields, so two instances with the same strings are
 * interchangeable in sets and maps.
 */
package com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DeviceData extends DeviceData {

    private final String deviceType;
    private final String platform;
    private final String appVersion;
    private final String locationKey;

    /**
     * Each argument is checked before it is stored, and the first null found throws
     * NullPointerException naming that field, so no instance ever holds a null.
     */
    public $AutoValue_DeviceData(
            String deviceType,
            String platform,
            String appVersion,
            String locationKey) {
        if (deviceType == null) {
            throw new NullPointerException("Null deviceType");
        }
        this.deviceType = deviceType;
        if (platform == null) {
            throw new NullPointerException("Null platform");
        }
        this.platform = platform;
        if (appVersion == null) {
            throw new NullPointerException("Null appVersion");
        }
        this.appVersion = appVersion;
        if (locationKey == null) {
            throw new NullPointerException("Null locationKey");
        }
        this.locationKey = locationKey;
    }

    @SerializedName("deviceType")
    @NonNull
    @Override
    public String getDeviceType() {
        return deviceType;
    }

    @SerializedName("platform")
    @NonNull
    @Override
    public String getPlatform() {
        return platform;
    }

    @SerializedName("appVersion")
    @NonNull
    @Override
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * The JSON key here is mblLocationKey, unlike the field and getter name.
     */
    @SerializedName("mblLocationKey")
    @NonNull
    @Override
    public String getLocationKey() {
        return locationKey;
    }

    @Override
    public String toString() {
        return "DeviceData{"
                + "deviceType=" + deviceType + ", "
                + "platform=" + platform + ", "
                + "appVersion=" + appVersion + ", "
                + "locationKey=" + locationKey
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so an instance can equal any DeviceData subtype with the
        // same four strings.
        if (o instanceof DeviceData) {
            DeviceData that = (DeviceData) o;
            return this.deviceType.equals(that.getDeviceType())
                    && this.platform.equals(that.getPlatform())
                    && this.appVersion.equals(that.getAppVersion())
                    && this.locationKey.equals(that.getLocationKey());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-XOR for each field in turn: with a deviceType hash of 97 the first step
        // gives 1000003 ^ 97 = 999970, and int overflow in the later multiplications simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= deviceType.hashCode();
        h$ *= 1000003;
        h$ ^= platform.hashCode();
        h$ *= 1000003;
        h$ ^= appVersion.hashCode();
        h$ *= 1000003;
        h$ ^= locationKey.hashCode();
        return h$;
    }

}
