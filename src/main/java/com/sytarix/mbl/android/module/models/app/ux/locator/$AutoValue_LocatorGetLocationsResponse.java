/*
 * Holds the optional list of locations for a get-locations response as an immutable value, with
 * toString, equals and hashCode based on that one list. The constructor stores the list reference
 * exactly as passed, and the three Object methods read it directly.
 */
package com.sytarix.mbl.android.module.models.app.ux.locator;

import javax.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_LocatorGetLocationsResponse extends LocatorGetLocationsResponse {
  private final List<LocatorLocationData> locations;

  public $AutoValue_LocatorGetLocationsResponse(
      @Nullable List<LocatorLocationData> locations) {
    this.locations = locations;
  }

  @Nullable
  @Override
  public List<LocatorLocationData> locations() {
    return locations;
  }

  @Override
  public String toString() {
    return "LocatorGetLocationsResponse{"
        + "locations=" + locations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocatorGetLocationsResponse) {
      LocatorGetLocationsResponse that = (LocatorGetLocationsResponse) o;
      // A null list equals only another null list; otherwise List.equals compares element by
      // element, so order counts.
      return (this.locations == null ? that.locations() == null : this.locations.equals(that.locations()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (locations == null) ? 0 : this.locations.hashCode();
    return h$;
  }

}
