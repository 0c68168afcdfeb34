/*
 * Wraps a list of check details as a navigable Page. It can be built through create or read
 * through the Gson adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.framework.ux.navigation.Page;

import io.reactivex.annotations.Nullable;

import java.util.List;

public abstract class VWChecks implements Page {

  public static TypeAdapter<VWChecks> typeAdapter(Gson gson) {
    return new AutoValue_VWChecks.GsonTypeAdapter(gson);
  }

  public static VWChecks create(List<VWCheckDetails> transactions) {
    return new AutoValue_VWChecks(transactions);
  }

  /**
   * May be null, so callers must check it before iterating, including when the list comes from
   * JSON.
   */
  @Nullable
  public abstract List<VWCheckDetails> transactions();
}
