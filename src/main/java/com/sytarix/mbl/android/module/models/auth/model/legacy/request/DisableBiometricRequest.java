/*
 * AutoValue value type holding one device ID string. It has a factory and a method that returns a
 * fresh Gson adapter for each call.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DisableBiometricRequest {
    public static DisableBiometricRequest create(String deviceId) {
        return new AutoValue_DisableBiometricRequest(deviceId);
    }

    public static TypeAdapter<DisableBiometricRequest> typeAdapter(Gson gson) {
        return new AutoValue_DisableBiometricRequest.GsonTypeAdapter(gson);
    }

    public abstract String deviceId();
}
