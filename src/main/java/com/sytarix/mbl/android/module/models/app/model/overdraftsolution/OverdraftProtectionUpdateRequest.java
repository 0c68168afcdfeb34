/*
 * Immutable request that sets the primary and secondary protection for one account; instances are
 * built through create and converted to JSON by the adapter that typeAdapter returns.
 */
package com.sytarix.mbl.android.module.models.app.model.overdraftsolution;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class OverdraftProtectionUpdateRequest {
  public static TypeAdapter<OverdraftProtectionUpdateRequest> typeAdapter(Gson gson) {
    return new AutoValue_OverdraftProtectionUpdateRequest.GsonTypeAdapter(gson);
  }

  public static OverdraftProtectionUpdateRequest create(@Nonnull String accountId, @Nullable String primaryProtectionId, @Nullable String secondaryProtectionId) {
    return new AutoValue_OverdraftProtectionUpdateRequest(accountId, primaryProtectionId, secondaryProtectionId);
  }

  /**
   * When read from JSON, this is null if the payload lacks accountId, because the adapter enforces
   * no required keys.
   */
  @Nonnull
  public abstract String accountId();

  @Nullable
  public abstract String primaryProtectionId();

  @Nullable
  public abstract String secondaryProtectionId();
}
