/*
 * Immutable pair of a terms description and its text, built through create or read by the adapter
 * from typeAdapter; OverdraftCoverageTerms holds one of these.
 */
package com.sytarix.mbl.android.module.models.app.model.overdraftsolution;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Terms {
  public static TypeAdapter<Terms> typeAdapter(Gson gson) {
    return new AutoValue_Terms.GsonTypeAdapter(gson);
  }

  public static Terms create(@Nonnull String description, @Nonnull String text) {
    return new AutoValue_Terms(description, text);
  }

  @Nonnull
  public abstract String description();

  @Nonnull
  public abstract String text();
}
