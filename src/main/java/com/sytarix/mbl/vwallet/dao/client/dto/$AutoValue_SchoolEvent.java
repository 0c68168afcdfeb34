package com.sytarix.mbl.vwallet.dao.client.dto;

abstract class $AutoValue_SchoolEvent extends SchoolEvent {
  private final int eventId;

  private final String eventDescription;

  $AutoValue_SchoolEvent(
      int eventId,
      String eventDescription) {
    this.eventId = eventId;
    if (eventDescription == null) {
      throw new NullPointerException("Null eventDescription");
    }
    this.eventDescription = eventDescription;
  }

  @Override
  public int eventId() {
    return eventId;
  }

  @Override
  public String eventDescription() {
    return eventDescription;
  }

  @Override
  public String toString() {
    return "SchoolEvent{"
         + "eventId=" + eventId + ", "
         + "eventDescription=" + eventDescription
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SchoolEvent) {
      SchoolEvent that = (SchoolEvent) o;
      return this.eventId == that.eventId()
          && this.eventDescription.equals(that.eventDescription());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= eventId;
    h$ *= 1000003;
    h$ ^= eventDescription.hashCode();
    return h$;
  }
}
