/*
 * Immutable value pairing a device id with a device type, built through create; typeAdapter hands
 * Gson the matching adapter so the pair can be read from and written to JSON.
 */
package com.sytarix.mbl.android.module.models.app.evdedex.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RegisterFcm {

  public static RegisterFcm create(
      String deviceId,
      String deviceType
  ) {
    return new AutoValue_RegisterFcm(deviceId, deviceType);
  }

  public static TypeAdapter<RegisterFcm> typeAdapter(final Gson gson) {
    return new AutoValue_RegisterFcm.GsonTypeAdapter(gson);
  }

  public abstract String deviceId();

  public abstract String deviceType();
}
