/*
 * Text pair for a modal, a description and its display text. It is built through create or read
 * through the Gson adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class VWDynamicModalDetails {

  public static TypeAdapter<VWDynamicModalDetails> typeAdapter(Gson gson) {
    return new AutoValue_VWDynamicModalDetails.GsonTypeAdapter(gson);
  }

  public static VWDynamicModalDetails create(String description, String text) {
    return new AutoValue_VWDynamicModalDetails(description, text);
  }

  public abstract String description();

  public abstract String text();
}
