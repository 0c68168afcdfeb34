/*
 * Holds a customer's name parts plus a party name and party type, all nullable. create() builds a
 * value and typeAdapter() lets Gson read and write it. CustomerSettings carries a list of these.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CustomerDetails {
  @Nullable
  public abstract String firstName();
  @Nullable
  public abstract String lastName();
  @Nullable
  public abstract String partyName();
  @Nullable
  public abstract String partyType();


  public static CustomerDetails create(@NonNull String firstName,

                                       @NonNull String lastName,

                                       @Nullable String partyName,

                                       @Nullable String partyType){
    return new AutoValue_CustomerDetails(firstName, lastName, partyName, partyType);
  }

  /**
   * Each call returns a new adapter bound to the given Gson.
   */
  public static TypeAdapter<CustomerDetails> typeAdapter(Gson gson) {
    return new AutoValue_CustomerDetails.GsonTypeAdapter(gson);
  }
}
