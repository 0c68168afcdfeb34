/*
 * Holds one email entry for a customer: status, contact identifier, address, type and last-update
 * time, all as Strings. CustomerSettings keeps a list of these. The create() factory and
 * typeAdapter() are the ways to build and serialize it.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EmailAddress {
  @Nullable
  public abstract String authStatus();
  @Nullable
  public abstract String contactIdentifier();
  @Nullable
  public abstract String emailAddress();
  @Nullable
  public abstract String emailAddressType();
  @Nullable
  public abstract String lastUpdatedDateTime();

  public static EmailAddress create(@NonNull String authStatus,
                                    @Nullable String contactIdentifier,
                                    @NonNull String emailAddress,
                                    @NonNull String emailAddressType,
                                    @NonNull String lastUpdatedDateTime
                                        ){
    // Values are passed in accessor order. All five are Strings, so order is the only thing
    // keeping them apart.
    return new AutoValue_EmailAddress(authStatus, contactIdentifier, emailAddress, emailAddressType, lastUpdatedDateTime);
  }

  /**
   * Each call returns a new adapter bound to the given Gson.
   */
  public static TypeAdapter<EmailAddress> typeAdapter(Gson gson) {
    return new AutoValue_EmailAddress.GsonTypeAdapter(gson);
  }
}
