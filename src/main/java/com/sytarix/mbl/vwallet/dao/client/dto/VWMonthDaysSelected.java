/*
 * Navigable Page holding the set of selected days of a month. It is built through create or read
 * through the Gson adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.framework.ux.navigation.Page;

import io.reactivex.annotations.Nullable;

import java.util.Set;

public abstract class VWMonthDaysSelected implements Page {

  public static TypeAdapter<VWMonthDaysSelected> typeAdapter(Gson gson) {
    return new AutoValue_VWMonthDaysSelected.GsonTypeAdapter(gson);
  }

  public static VWMonthDaysSelected create(Set<Integer> selectedDays) {
    return new AutoValue_VWMonthDaysSelected(selectedDays);
  }

  /**
   * May be null. Because it is a Set, a day added twice appears once.
   */
  @Nullable
  public abstract Set<Integer> selectedDays();
}
