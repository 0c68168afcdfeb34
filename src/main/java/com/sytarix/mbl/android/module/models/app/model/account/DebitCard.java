/*
 * Immutable record of an account id, a masked account number and a product description, plus a
 * Gson adapter hook. The accessor for accountId is marked @Nullable.
 */
package com.sytarix.mbl.android.module.models.app.model.account;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DebitCard {

  @Nullable
  public abstract String accountId();

  public abstract String maskedAccountNumber();

  public abstract String productDescription();

  /**
   * Passes the three values, in the order given, to a new AutoValue_DebitCard on each call.
   */
  @NonNull
  public static DebitCard createDebitCard(
      @NonNull final String accountId,
      final String maskedAccountNumber,
      final String productDescription) {
    return new AutoValue_DebitCard(accountId, maskedAccountNumber, productDescription);
  }

  public static TypeAdapter<DebitCard> typeAdapter(Gson gson) {
    return new AutoValue_DebitCard.GsonTypeAdapter(gson);
  }
}
