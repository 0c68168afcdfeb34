/*
 * Registration counterpart of the authentication confirmation value. create builds the AutoValue
 * class from a numeric code and two strings marked non-null, and typeAdapter returns the nested
 * Gson adapter for reading and writing it as JSON.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared.device;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DeviceRegistrationConfirmationData implements DeviceResponse {
    public static DeviceRegistrationConfirmationData create(int code, @Nonnull String fidoResponse, @Nonnull String fidoResponseMessage) {
        return new AutoValue_DeviceRegistrationConfirmationData(
                code,
                fidoResponse,
                fidoResponseMessage
        );
    }

    public static TypeAdapter<DeviceRegistrationConfirmationData> typeAdapter(Gson gson) {
        return new AutoValue_DeviceRegistrationConfirmationData.GsonTypeAdapter(gson);
    }
}
