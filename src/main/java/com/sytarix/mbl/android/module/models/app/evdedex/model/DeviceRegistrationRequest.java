/*
 * Declares the device registration request as two string properties, with a factory method and a
 * method that supplies its Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.evdedex.model;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
// POJO 및 Gson 라이브러리를 활용한 JSON 데이터 파싱
public abstract class DeviceRegistrationRequest {
    /**
     * Both arguments must be non-null, or the constructor throws NullPointerException.
     */
    public static DeviceRegistrationRequest create(String devicePlatform, String deviceName) {
        // AutoValue_DeviceRegistrationRequest 객체를 확인하면 된다.
        return new AutoValue_DeviceRegistrationRequest(devicePlatform, deviceName);
    }

    /**
     * Builds a new adapter on each call. Each adapter caches its own String adapter, so reusing
     * one returned adapter avoids repeated lookups.
     */
    public static TypeAdapter<DeviceRegistrationRequest> typeAdapter(Gson gson) {
        return new AutoValue_DeviceRegistrationRequest.GsonTypeAdapter(gson);
    }

    public abstract String devicePlatform();

    public abstract String deviceName();
}
