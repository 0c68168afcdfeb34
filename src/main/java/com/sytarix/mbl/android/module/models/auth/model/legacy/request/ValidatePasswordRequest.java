/*
 * AutoValue value type carrying an app version, a device ID, manufacturer, model, print and system
 * version, a password and an optional device token cookie map. It has a factory and a method
 * returning a new Gson adapter for the given Gson.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.HashMap;

@AutoValue
public abstract class ValidatePasswordRequest {

    /**
     * Seven String parameters come in a row, with password seventh after the device fields, so a
     * misordered call still compiles. The constructor receives them in exactly this order.
     */
    public static ValidatePasswordRequest create(@Nonnull String appVersion,
                                                 @Nonnull String deviceId,
                                                 @Nonnull String deviceManufacturer,
                                                 @Nonnull String deviceModel,
                                                 @Nonnull String devicePrint,
                                                 @Nonnull String deviceSystemVersion,
                                                 @Nonnull String password,
                                                 HashMap deviceTokenCookie) {
        return new AutoValue_ValidatePasswordRequest(appVersion, deviceId, deviceManufacturer, deviceModel,
                devicePrint, deviceSystemVersion, password, deviceTokenCookie);
    }

    public static TypeAdapter<ValidatePasswordRequest> typeAdapter(Gson gson) {
        return new AutoValue_ValidatePasswordRequest.GsonTypeAdapter(gson);
    }

    public abstract String appVersion();

    @Nullable
    public abstract String deviceId();

    public abstract String deviceManufacturer();

    public abstract String deviceModel();

    public abstract String devicePrint();

    public abstract String deviceSystemVersion();

    public abstract String password();

    /**
     * Raw HashMap, so the cookie's keys and values carry no declared types.
     */
    @Nullable
    public abstract HashMap deviceTokenCookie();

}
