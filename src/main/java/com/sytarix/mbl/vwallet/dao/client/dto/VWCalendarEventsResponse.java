/*
 * Calendar response that maps string day keys to VWCalendarDayEvent entries, together with the
 * check transactions for the same period. It is built through create or read through the Gson
 * adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

public abstract class VWCalendarEventsResponse {

  public static TypeAdapter<VWCalendarEventsResponse> typeAdapter(Gson gson) {
    return new AutoValue_VWCalendarEventsResponse.GsonTypeAdapter(gson);
  }

  public static VWCalendarEventsResponse create(Map<String, VWCalendarDayEvent> dateEvents,
      VWChecksTransaction checkTransactions) {
    return new AutoValue_VWCalendarEventsResponse(dateEvents, checkTransactions);
  }

  /**
   * The key format is not set by this class. Lookups must use exactly the same strings the
   * response carries.
   */
  public abstract Map<String, VWCalendarDayEvent> dateEvents();

  public abstract VWChecksTransaction checkTransactions();
}
