/*
 * Holds one phone entry for a customer: status, contact id, number, type and update time, all as
 * Strings. CustomerSettings keeps a list of these. create() builds one and typeAdapter() handles
 * Gson serialization.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Phone {
  @Nullable
  public abstract String authStatus();
  @Nullable
  public abstract String contactId();
  @Nullable
  public abstract String phoneNumber();
  @Nullable
  public abstract String phoneType();
  @Nullable
  public abstract String updateDateTime();

  public static Phone create(@Nullable String authStatus,

                             @NonNull String contactId,

                             @NonNull String phoneNumber,

      @NonNull String phoneType,
                             @NonNull String updateDateTime
                             ){
    return new AutoValue_Phone(authStatus, contactId, phoneNumber, phoneType, updateDateTime);
  }

  /**
   * Each call returns a new adapter bound to the given Gson.
   */
  public static TypeAdapter<Phone> typeAdapter(Gson gson) {
    return new AutoValue_Phone.GsonTypeAdapter(gson);
  }
}
