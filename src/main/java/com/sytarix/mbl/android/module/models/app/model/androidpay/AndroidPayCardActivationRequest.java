/*
 * Declares an immutable request holding one string payload, with a factory for the concrete
 * subclass and a hook returning the Gson adapter that writes it as a one-key JSON object.
 */
package com.sytarix.mbl.android.module.models.app.model.androidpay;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AndroidPayCardActivationRequest {

  public static AndroidPayCardActivationRequest create(String payload) {
    return new AutoValue_AndroidPayCardActivationRequest(payload);
  }

  public static TypeAdapter<AndroidPayCardActivationRequest> typeAdapter(Gson gson) {
    return new AutoValue_AndroidPayCardActivationRequest.GsonTypeAdapter(gson);
  }

  public abstract String payload();

}
