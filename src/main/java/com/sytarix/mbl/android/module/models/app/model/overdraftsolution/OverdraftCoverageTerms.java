/*
 * Holds one Terms value for overdraft coverage; instances are built through create and converted
 * to JSON by the adapter that typeAdapter returns.
 */
package com.sytarix.mbl.android.module.models.app.model.overdraftsolution;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class OverdraftCoverageTerms {
  /**
   * Returns a new adapter on each call, bound to the given Gson.
   */
  public static TypeAdapter<OverdraftCoverageTerms> typeAdapter(final Gson gson) {
    return new AutoValue_OverdraftCoverageTerms.GsonTypeAdapter(gson);
  }

  public static OverdraftCoverageTerms create(@Nonnull final Terms terms) {
    return new AutoValue_OverdraftCoverageTerms(terms);
  }

  @Nonnull
  public abstract Terms terms();
}
