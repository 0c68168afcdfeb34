/*
 * Immutable value holding a device-registration reply: a required status plus optional data and
 * errors strings. Instances come from create, or from JSON through the Gson adapter that
 * typeAdapter binds to the given Gson.
 */
package com.sytarix.mbl.android.module.models.app.evdedex.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.reactivex.rxjava3.annotations.Nullable;

@AutoValue
public abstract class DeviceRegistrationResponse {

  public static DeviceRegistrationResponse create(
      String data,
      String errors,
      String status
  ) {
    return new AutoValue_DeviceRegistrationResponse(data, errors, status);
  }

  public static TypeAdapter<DeviceRegistrationResponse> typeAdapter(final Gson gson) {
    return new AutoValue_DeviceRegistrationResponse.GsonTypeAdapter(gson);
  }

  @Nullable
  public abstract String data();
  @Nullable
  public abstract String errors();

  public abstract String status();
}
