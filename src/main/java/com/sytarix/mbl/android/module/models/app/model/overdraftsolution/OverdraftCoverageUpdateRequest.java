/*
 * Immutable request that pairs an account id with a coverage option; instances are built through
 * create and serialized by the adapter from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.app.model.overdraftsolution;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class OverdraftCoverageUpdateRequest {
  /**
   * Each call builds a new adapter bound to the given Gson.
   */
  public static TypeAdapter<OverdraftCoverageUpdateRequest> typeAdapter(Gson gson) {
    return new AutoValue_OverdraftCoverageUpdateRequest.GsonTypeAdapter(gson);
  }

  public static OverdraftCoverageUpdateRequest create(@Nonnull String accountId, @Nonnull String coverageOption) {
    return new AutoValue_OverdraftCoverageUpdateRequest(accountId, coverageOption);
  }

  @Nonnull
  public abstract String accountId();

  @Nonnull
  public abstract String coverageOption();
}
