/*
 * Declares the immutable analytics response, a string-keyed map plus an error flag, with a factory
 * for the concrete subclass and a hook returning its Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.adobe;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

@AutoValue
public abstract class AccountsAnalyticsResponse {

  /**
   * A null map makes construction throw NullPointerException.
   */
  public static AccountsAnalyticsResponse create(Map<String, Object> analyticsData,
      boolean isError) {
    return new AutoValue_AccountsAnalyticsResponse(
            analyticsData,
            isError);
  }

  public static TypeAdapter<AccountsAnalyticsResponse> typeAdapter(Gson gson) {
    return new AutoValue_AccountsAnalyticsResponse.GsonTypeAdapter(gson);
  }

  public abstract Map<String, Object> analyticsData();
  public abstract boolean isError();


}
