/*
 * Implements SchoolEvent as an immutable value holding an event id and a required description.
 * Equality, hashing and the text form all come from those two fields.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

abstract class $AutoValue_SchoolEvent extends SchoolEvent {

  private final int eventId;
  private final String eventDescription;

  public $AutoValue_SchoolEvent(
      int eventId,
      String eventDescription) {
    this.eventId = eventId;
    // Because a null description is refused here, equals and hashCode can call methods on it
    // without null checks.
    if (eventDescription == null) {
      throw new NullPointerException("Null eventDescription");
    }
    this.eventDescription = eventDescription;
  }

  @Override
  public String eventDescription() {
    return eventDescription;
  }

  @Override
  public int eventId() {
    return eventId;
  }

  @Override
  public String toString() {
    return "SchoolEvent{"
        + "eventId=" + eventId
        + ", eventDescription=" + eventDescription
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SchoolEvent) {
      SchoolEvent that = (SchoolEvent) o;
      return (this.eventId == that.eventId())
           && (this.eventDescription.equals(that.eventDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in its value. For eventId
    // 5 the first fold gives 1000003 ^ 5 = 1000006, and later products wrap silently on int
    // overflow.
    h$ *= 1000003;
    h$ ^= this.eventId;
    h$ *= 1000003;
    h$ ^= this.eventDescription.hashCode();
    return h$;
  }

}
