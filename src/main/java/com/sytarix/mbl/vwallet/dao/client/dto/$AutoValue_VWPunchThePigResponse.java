package com.sytarix.mbl.vwallet.dao.client.dto;

import java.util.List;

abstract class $AutoValue_VWPunchThePigResponse extends VWPunchThePigResponse {
  private final List<VWPunchThePigCustomization> pig;

  $AutoValue_VWPunchThePigResponse(
      List<VWPunchThePigCustomization> pig) {
    if (pig == null) {
      throw new NullPointerException("Null pig");
    }
    this.pig = pig;
  }

  @Override
  public List<VWPunchThePigCustomization> pig() {
    return pig;
  }

  @Override
  public String toString() {
    return "VWPunchThePigResponse{"
         + "pig=" + pig
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWPunchThePigResponse) {
      VWPunchThePigResponse that = (VWPunchThePigResponse) o;
      return this.pig.equals(that.pig());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pig.hashCode();
    return h$;
  }
}
