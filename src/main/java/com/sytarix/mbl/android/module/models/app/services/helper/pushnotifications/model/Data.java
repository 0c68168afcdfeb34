/*
 * Outermost wrapper holding one optional CustomerSettings. create() builds it and typeAdapter()
 * binds a Gson adapter for reading or writing it.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Data {
  @Nullable
  public abstract CustomerSettings customerSettings();

  public static Data create(
          @Nullable CustomerSettings customerSettings
                                        ){
    // A null customerSettings is accepted, matching the @Nullable accessor.
    return new AutoValue_Data(customerSettings);
  }

  public static TypeAdapter<Data> typeAdapter(Gson gson) {
    return new AutoValue_Data.GsonTypeAdapter(gson);
  }
}
