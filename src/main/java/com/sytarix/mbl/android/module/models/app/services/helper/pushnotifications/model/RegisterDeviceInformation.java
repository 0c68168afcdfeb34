package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * One device record sent to register (or unregister) push notifications, built through create
 * or read through the Gson adapter.
 */
@AutoValue
public abstract class RegisterDeviceInformation {
    @Nullable
    public abstract String deviceType();

    @Nullable
    public abstract String boundedStartDate();

    @NonNull
    public abstract String contactIdentifier();

    public abstract boolean pushEnabled();

    public abstract boolean primary();

    public abstract boolean deviceBounded();

    @Nullable
    public abstract String deviceDesignator();

    @Nullable
    public abstract String deviceDescription();

    @Nullable
    public abstract String deviceNickName();

    @Nullable
    public abstract String deviceOSType();

    @Nullable
    public abstract String deviceVersion();

    @Nullable
    public abstract String deviceName();

    @Nullable
    public abstract String deviceOSVersion();

    @Nullable
    public abstract String deviceStatus();

    @Nullable
    public abstract String deviceElement();

    @Nullable
    public abstract String deviceProperty();

    @Nullable
    public abstract String deviceModel();

    @Nullable
    public abstract String boundedEndDate();

    @NonNull
    public abstract String deviceIdentification();

    @Nullable
    public abstract String deviceManufacturer();

    /**
     * Arguments in the order of the fields above.
     */
    public static RegisterDeviceInformation create(@Nullable String deviceType,
            @Nullable String boundedStartDate,
            @NonNull String contactIdentifier,
            boolean pushEnabled,
            boolean primary,
            boolean deviceBounded,
            @Nullable String deviceDesignator,
            @Nullable String deviceDescription,
            @Nullable String deviceNickName,
            @Nullable String deviceOSType,
            @Nullable String deviceVersion,
            @Nullable String deviceName,
            @Nullable String deviceOSVersion,
            @Nullable String deviceStatus,
            @Nullable String deviceElement,
            @Nullable String deviceProperty,
            @Nullable String deviceModel,
            @Nullable String boundedEndDate,
            @NonNull String deviceIdentification,
            @Nullable String deviceManufacturer) {
        return new AutoValue_RegisterDeviceInformation(deviceType, boundedStartDate, contactIdentifier, pushEnabled, primary, deviceBounded, deviceDesignator, deviceDescription, deviceNickName, deviceOSType, deviceVersion, deviceName, deviceOSVersion, deviceStatus, deviceElement, deviceProperty, deviceModel, boundedEndDate, deviceIdentification, deviceManufacturer);
    }

    public static TypeAdapter<RegisterDeviceInformation> typeAdapter(Gson gson) {
        return new AutoValue_RegisterDeviceInformation.GsonTypeAdapter(gson);
    }
}
