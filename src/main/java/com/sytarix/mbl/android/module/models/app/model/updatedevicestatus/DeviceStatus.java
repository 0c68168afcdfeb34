/*
 * Declares the DeviceStatus value type, an enabled flag plus a required qualifier, with a factory
 * that builds the concrete class and a hook that hands Gson its JSON adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.updatedevicestatus;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DeviceStatus {
    public abstract boolean enabled();

    public abstract String qualifier();

    public static DeviceStatus create(boolean enabled, String qualifier) {
        return new AutoValue_DeviceStatus(enabled, qualifier);
    }

    public static TypeAdapter<DeviceStatus> typeAdapter(Gson gson) {
        return new AutoValue_DeviceStatus.GsonTypeAdapter(gson);
    }
}
