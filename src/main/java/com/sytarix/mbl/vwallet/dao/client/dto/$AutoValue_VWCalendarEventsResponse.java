package com.sytarix.mbl.vwallet.dao.client.dto;

import java.util.Map;

abstract class $AutoValue_VWCalendarEventsResponse extends VWCalendarEventsResponse {
  private final Map<String, VWCalendarDayEvent> dateEvents;

  private final VWChecksTransaction checkTransactions;

  $AutoValue_VWCalendarEventsResponse(
      Map<String, VWCalendarDayEvent> dateEvents,
      VWChecksTransaction checkTransactions) {
    if (dateEvents == null) {
      throw new NullPointerException("Null dateEvents");
    }
    this.dateEvents = dateEvents;
    if (checkTransactions == null) {
      throw new NullPointerException("Null checkTransactions");
    }
    this.checkTransactions = checkTransactions;
  }

  @Override
  public Map<String, VWCalendarDayEvent> dateEvents() {
    return dateEvents;
  }

  @Override
  public VWChecksTransaction checkTransactions() {
    return checkTransactions;
  }

  @Override
  public String toString() {
    return "VWCalendarEventsResponse{"
         + "dateEvents=" + dateEvents + ", "
         + "checkTransactions=" + checkTransactions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWCalendarEventsResponse) {
      VWCalendarEventsResponse that = (VWCalendarEventsResponse) o;
      return this.dateEvents.equals(that.dateEvents())
          && this.checkTransactions.equals(that.checkTransactions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= dateEvents.hashCode();
    h$ *= 1000003;
    h$ ^= checkTransactions.hashCode();
    return h$;
  }
}
