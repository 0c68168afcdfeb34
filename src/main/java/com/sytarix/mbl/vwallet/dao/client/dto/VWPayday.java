/*
 * Minimal payday record holding an id, a nickname and the ids of the destination accounts. It is
 * built through create or read through the Gson adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class VWPayday {

  public static TypeAdapter<VWPayday> typeAdapter(Gson gson) {
    return new AutoValue_VWPayday.GsonTypeAdapter(gson);
  }

  public static VWPayday create(String id, String nickname, List<String> toAccountId) {
    return new AutoValue_VWPayday(id, nickname, toAccountId);
  }

  public abstract String id();
  public abstract String nickname();
  public abstract List<String> toAccountId();
}
