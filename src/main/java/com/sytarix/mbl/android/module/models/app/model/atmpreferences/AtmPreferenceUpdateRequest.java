/*
 * Declares the abstract shape of an ATM preference update: four accessors, a create factory and a
 * Gson TypeAdapter factory for reading and writing it as JSON.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AtmPreferenceUpdateRequest {

  /**
   * Arguments are passed on in the same order. accountId must be non-null, while language and
   * receiptOption may be null.
   */
  public static AtmPreferenceUpdateRequest create(String accountId, int fastCashAmount, String language, String receiptOption) {
    return new AutoValue_AtmPreferenceUpdateRequest(accountId, fastCashAmount, language, receiptOption);
  }

  public static TypeAdapter<AtmPreferenceUpdateRequest> typeAdapter(Gson gson) {
    return new AutoValue_AtmPreferenceUpdateRequest.GsonTypeAdapter(gson);
  }

  public abstract String accountId();

  public abstract int fastCashAmount();

  @Nullable
  public abstract String language();

  @Nullable
  public abstract String receiptOption();
}
