/*
 * Immutable pair of samlResponse and url strings, read and written through the GsonTypeAdapter
 * that typeAdapter returns.
 */
package com.sytarix.mbl.android.module.models.app.model.account;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DigitalAdvisorSsoResponse {
  public static TypeAdapter<DigitalAdvisorSsoResponse> typeAdapter(Gson gson) {
    return new AutoValue_DigitalAdvisorSsoResponse.GsonTypeAdapter(gson);
  }

  public abstract String samlResponse();

  public abstract String url();
}
