/*
 * Immutable response that names up to two protecting accounts and the list of eligible accounts;
 * instances are built through create or read from JSON by the adapter from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.app.model.overdraftsolution;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class OverdraftProtectingAccountsResponse {
  public static TypeAdapter<OverdraftProtectingAccountsResponse> typeAdapter(Gson gson) {
    return new AutoValue_OverdraftProtectingAccountsResponse.GsonTypeAdapter(gson);
  }

  /**
   * Either protecting account may be null while the list is marked non-null, and the factory
   * passes all three to the constructor without checks of its own.
   */
  public static OverdraftProtectingAccountsResponse create(
          @Nullable final String primaryProtectingAccount,
          @Nullable final String secondaryProtectingAccount,
          @Nonnull final List<String> eligibleAccounts) {
    return new AutoValue_OverdraftProtectingAccountsResponse(primaryProtectingAccount, secondaryProtectingAccount, eligibleAccounts);
  }

  @Nullable
  public abstract String primaryProtectingAccount();

  @Nullable
  public abstract String secondaryProtectingAccount();

  /**
   * The adapter's read passes null here when the JSON lacks eligibleAccounts or sets it to null.
   */
  @Nonnull
  public abstract List<String> eligibleAccounts();
}
