/*
 * Describes one day's entry: a required day name, an optional holiday name and a required list of
 * hour slots. The constructor rejects a null dayName or hours with NullPointerException. That
 * guarantee is what lets equals, hashCode and toString call methods on those two fields without
 * null checks.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import javax.annotation.Nullable;

import java.util.ArrayList;

abstract class $AutoValue_LocatorBranchHoursByDayListDto extends LocatorBranchHoursByDayListDto {

  private final String dayName;

  private final String holidayName;

  private final ArrayList<LocatorBranchHoursByDayDto> hours;

  public $AutoValue_LocatorBranchHoursByDayListDto(
      String dayName,
      @Nullable String holidayName,
      ArrayList<LocatorBranchHoursByDayDto> hours) {
    // The checks run in parameter order, so when both dayName and hours are null the exception
    // names dayName.
    if (dayName == null) {
      throw new NullPointerException("Null dayName");
    }
    this.dayName = dayName;
    this.holidayName = holidayName;
    if (hours == null) {
      throw new NullPointerException("Null hours");
    }
    this.hours = hours;
  }

  @Override
  public String dayName() {
    return dayName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocatorBranchHoursByDayListDto) {
      LocatorBranchHoursByDayListDto that = (LocatorBranchHoursByDayListDto) o;
      // dayName and hours are used directly because the constructor guarantees they are non-null;
      // only holidayName needs the null branch.
      return this.dayName.equals(that.dayName())
           && ((this.holidayName == null) ? (that.holidayName() == null) : this.holidayName.equals(that.holidayName()))
           && this.hours.equals(that.hours());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= dayName.hashCode();
    h *= 1000003;
    h ^= (holidayName == null) ? 0 : this.holidayName.hashCode();
    h *= 1000003;
    h ^= hours.hashCode();
    return h;
  }

  @Override
  @Nullable
  public String holidayName() {
    return holidayName;
  }

  /**
   * Returns the mutable ArrayList itself, so adding or removing slots through it changes this
   * object's equals and hashCode.
   */
  @Override
  public ArrayList<LocatorBranchHoursByDayDto> hours() {
    return hours;
  }

  @Override
  public String toString() {
    return "LocatorBranchHoursByDayListDto{"
         + "dayName=" + dayName + ", "
         + "holidayName=" + holidayName + ", "
         + "hours=" + hours
        + "}";
  }

}
