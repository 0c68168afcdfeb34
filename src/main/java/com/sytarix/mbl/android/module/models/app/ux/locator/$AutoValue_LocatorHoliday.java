/*
 * Holds a holiday's description, date string and list of per-day hours as an immutable value whose
 * constructor refuses nulls. All three fields are checked once, up front, so equals and hashCode
 * can call them without null guards. toString, equals and hashCode all read the fields in the same
 * fixed order.
 */
package com.sytarix.mbl.android.module.models.app.ux.locator;

import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchHoursByDayDto;

import java.util.List;

abstract class $AutoValue_LocatorHoliday extends LocatorHoliday {

  private final String holidayDesc;
  private final String holidayDate;
  private final List<LocatorBranchHoursByDayDto> hours;

  public $AutoValue_LocatorHoliday(
      String holidayDesc,
      String holidayDate,
      List<LocatorBranchHoursByDayDto> hours) {
    // Checks run in parameter order, so when several arguments are null the exception names
    // holidayDesc first.
    if (holidayDesc == null) {
      throw new NullPointerException("Null holidayDesc");
    }
    this.holidayDesc = holidayDesc;
    if (holidayDate == null) {
      throw new NullPointerException("Null holidayDate");
    }
    this.holidayDate = holidayDate;
    if (hours == null) {
      throw new NullPointerException("Null hours");
    }
    this.hours = hours;
  }

  @Override
  public String holidayDesc() {
    return holidayDesc;
  }

  @Override
  public String holidayDate() {
    return holidayDate;
  }

  @Override
  public List<LocatorBranchHoursByDayDto> hours() {
    return hours;
  }

  @Override
  public String toString() {
    return "LocatorHoliday{"
        + "holidayDesc=" + holidayDesc + ", "
        + "holidayDate=" + holidayDate + ", "
        + "hours=" + hours
        + "}";
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocatorHoliday) {
      LocatorHoliday that = (LocatorHoliday) o;
      return this.holidayDesc.equals(that.holidayDesc())
          && this.holidayDate.equals(that.holidayDate())
          && this.hours.equals(that.hours());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 before XOR-ing in the next field's hash, so the result
    // depends on field order; int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= holidayDesc.hashCode();
    h$ *= 1000003;
    h$ ^= holidayDate.hashCode();
    h$ *= 1000003;
    h$ ^= hours.hashCode();
    return h$;
  }

}
