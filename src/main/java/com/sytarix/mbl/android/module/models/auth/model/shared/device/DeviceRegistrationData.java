/*
 * Registration request value that stores all four DeviceRequest strings itself, unlike the
 * authentication request, which works out two of them. create accepts each string as nullable.
 * typeAdapter returns the adapter that writes the plain key names and, on reading, also takes the
 * registration and authentication aliases of the two FIDO keys.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared.device;

import com.google.auto.value.AutoValue;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DeviceRegistrationData implements DeviceRequest {

    @Override
    public abstract String daonGuid();

    @Override
    public abstract String idxUserId();

    public static DeviceRegistrationData create(
            @Nullable String fidoRequest,
            @Nullable String fidoRequestId,
            @Nullable String idxUserId,
            @Nullable String daonGuid
    ) {
        return new AutoValue_DeviceRegistrationData(
                fidoRequest,
                fidoRequestId,
                idxUserId,
                daonGuid
        );
    }

    public static TypeAdapter<DeviceRegistrationData> typeAdapter(Gson gson) {
        return new AutoValue_DeviceRegistrationData.GsonTypeAdapter(gson);
    }
}
