package com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Autoloan Device Data model
 */
@AutoValue
public abstract class DeviceData {

    /**
     * Get Platform
     *
     * @return String
     */
    @SerializedName("platform")
    @Nonnull
    public abstract String getPlatform();

    /**
     * Get App Version
     *
     * @return String
     */
    @SerializedName("appVersion")
    @Nonnull
    public abstract String getAppVersion();

    /**
     * Get MBL location key
     *
     * @return String
     */
    @SerializedName("mblLocationKey")
    @Nonnull
    public abstract String getLocationKey();

    /**
     * Get Device Type
     *
     * @return String
     */
    @SerializedName("deviceType")
    @Nonnull
    public abstract String getDeviceType();

    /**
     * Create a type adapter for parsing json
     *
     * @return Type adapter.
     */
    public static TypeAdapter<DeviceData> typeAdapter(Gson gson) {
        // Serialization goes through the GsonTypeAdapter nested in AutoValue_DeviceData. The JSON
        // keys therefore come from the @SerializedName values above, not from the getter names.
        // For example, getLocationKey is read and written as "mblLocationKey". Changing an
        // annotation value changes the wire format, but renaming a getter does not.
        return new AutoValue_DeviceData.GsonTypeAdapter(gson);
    }

    /**
     * Crete Device Data model.
     *
     * @param appVersion application version to be sent for feedback request.
     * @param deviceType type of the device to be sent for feedback request.
     * @param locationKey location of the user to be sent for feedback request.
     * @param platform platform on which the customer is using the application.
     * @return Device Data object.
     */
    public static DeviceData create(String appVersion, String deviceType, String locationKey, String platform) {
        return new AutoValue_DeviceData(appVersion, deviceType, locationKey, platform);
    }
}
