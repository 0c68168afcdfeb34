/*
 * Holds an optional location list, a general holiday message and a search radius string as an
 * immutable value, with equality and hashing over all three. Every argument may be null and is
 * stored unchecked, so callers of each accessor must handle null.
 */
package com.sytarix.mbl.android.module.models.app.ux.locator;

import javax.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_LocatorLocationsResponse extends LocatorLocationsResponse {

  private final List<LocatorLocationData> locations;
  private final String generalHolidayMessage;
  /**
   * The radius is kept as text exactly as supplied and is not parsed into a number, so equals
   * compares it character for character.
   */
  private final String searchRadius;

  public $AutoValue_LocatorLocationsResponse(
      @Nullable List<LocatorLocationData> locations,
      @Nullable String generalHolidayMessage,
      @Nullable String searchRadius) {
    this.locations = locations;
    this.generalHolidayMessage = generalHolidayMessage;
    this.searchRadius = searchRadius;
  }

  @Nullable
  @Override
  public List<LocatorLocationData> locations() {
    return locations;
  }

  @Nullable
  @Override
  public String generalHolidayMessage() {
    return generalHolidayMessage;
  }

  @Nullable
  @Override
  public String searchRadius() {
    return searchRadius;
  }

  @Override
  public String toString() {
    return "LocatorLocationsResponse{"
        + "locations=" + locations + ", "
        + "generalHolidayMessage=" + generalHolidayMessage + ", "
        + "searchRadius=" + searchRadius
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocatorLocationsResponse) {
      LocatorLocationsResponse that = (LocatorLocationsResponse) o;
      // The list comparison comes first and short-circuits; a null field equals only a null field.
      return (this.locations == null ? that.locations() == null : this.locations.equals(that.locations()))
          && (this.generalHolidayMessage == null ? that.generalHolidayMessage() == null : this.generalHolidayMessage.equals(that.generalHolidayMessage()))
          && (this.searchRadius == null ? that.searchRadius() == null : this.searchRadius.equals(that.searchRadius()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // When all three fields are null, each XOR adds 0, so the result is 1 multiplied by 1000003
    // three times, with int overflow.
    h$ ^= (locations == null) ? 0 : this.locations.hashCode();
    h$ *= 1000003;
    h$ ^= (generalHolidayMessage == null) ? 0 : this.generalHolidayMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (searchRadius == null) ? 0 : this.searchRadius.hashCode();
    return h$;
  }

}
