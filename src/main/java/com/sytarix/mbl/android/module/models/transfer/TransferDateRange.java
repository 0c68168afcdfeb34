/*
 * A value type for a pair of strings, earliest and latest, made through create and serialized with
 * Gson through the adapter that typeAdapter returns; both strings must be non-null.
 */
package com.sytarix.mbl.android.module.models.transfer;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TransferDateRange {
  public static TransferDateRange create(String earliest, String latest) {
    return new AutoValue_TransferDateRange(earliest, latest);
  }

  public abstract String earliest();

  public abstract String latest();

  public static TypeAdapter<TransferDateRange> typeAdapter(Gson gson) {
    return new AutoValue_TransferDateRange.GsonTypeAdapter(gson);
  }
}
