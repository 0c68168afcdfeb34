/*
 * Declares the immutable card activation response with four string fields, a factory building the
 * concrete subclass, and the hook for its Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.androidpay;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AndroidPayCardActivationResponse {

  /**
   * Passing null for any argument makes the superclass constructor throw NullPointerException.
   */
  public static AndroidPayCardActivationResponse create(String token, String tokenStatus,
                                                        String tokenReferenceId, String panLast4) {
    return new AutoValue_AndroidPayCardActivationResponse(token, tokenStatus, tokenReferenceId, panLast4);
  }

  public static TypeAdapter<AndroidPayCardActivationResponse> typeAdapter(Gson gson) {
    return new AutoValue_AndroidPayCardActivationResponse.GsonTypeAdapter(gson);
  }

  public abstract String token();
  public abstract String tokenStatus();
  public abstract String tokenReferenceId();
  public abstract String panLast4();

}
