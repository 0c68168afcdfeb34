/*
 * AutoValue value type holding a device ID and a mobile app string. create takes them in that
 * order, and typeAdapter gives each caller a new adapter tied to the supplied Gson.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EnrollBiometricRequest {
    public static EnrollBiometricRequest create(String deviceId, String mobileApp) {
        return new AutoValue_EnrollBiometricRequest(deviceId, mobileApp);
    }

    public static TypeAdapter<EnrollBiometricRequest> typeAdapter(Gson gson) {
        return new AutoValue_EnrollBiometricRequest.GsonTypeAdapter(gson);
    }

    public abstract String deviceId();

    public abstract String mobileApp();
}
