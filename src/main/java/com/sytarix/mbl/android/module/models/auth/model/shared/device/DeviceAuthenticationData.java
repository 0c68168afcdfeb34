/*
 * Authentication request value that stores only the two nullable FIDO request strings. The
 * daonGuid and idxUserId that DeviceRequest requires are not stored here; DeviceIdentifiers works
 * them out from this instance on each call.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared.device;

import com.google.auto.value.AutoValue;
import SelvoFen.device.DeviceIdentifiers;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DeviceAuthenticationData implements DeviceRequest {

    public static DeviceAuthenticationData create(@Nullable String fidoRequest, @Nullable String fidoRequestId) {
        return new AutoValue_DeviceAuthenticationData(
                fidoRequest,
                fidoRequestId
        );
    }

    public static TypeAdapter<DeviceAuthenticationData> typeAdapter(Gson gson) {
        return new AutoValue_DeviceAuthenticationData.GsonTypeAdapter(gson);
    }

    /**
     * Because this method is concrete, AutoValue does not treat it as a property, so it is not a
     * field and is left out of equals, hashCode and toString.
     */
    @Override
    public String daonGuid() {
        return DeviceIdentifiers.getDaonGuid(this);
    }

    @Override
    public String idxUserId() {
        return DeviceIdentifiers.getIdxUserId(this);
    }

}
