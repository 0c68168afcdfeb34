/*
 * Pairs a required service name with its required list of per-day hour entries, with equality and
 * hash over both. A null for either argument fails at construction, so the later methods never
 * need to test for null.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import java.util.List;

abstract class $AutoValue_LocatorBranchHoursDto extends LocatorBranchHoursDto {

  private final String serviceName;

  private final List<LocatorBranchHoursByDayListDto> hoursByDayDetailList;

  public $AutoValue_LocatorBranchHoursDto(
      String serviceName,
      List<LocatorBranchHoursByDayListDto> hoursByDayDetailList) {
    // Fails fast with NullPointerException naming the field; serviceName is checked first, so its
    // message wins when both are null.
    if (serviceName == null) {
      throw new NullPointerException("Null serviceName");
    }
    this.serviceName = serviceName;
    if (hoursByDayDetailList == null) {
      throw new NullPointerException("Null hoursByDayDetailList");
    }
    this.hoursByDayDetailList = hoursByDayDetailList;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocatorBranchHoursDto) {
      LocatorBranchHoursDto that = (LocatorBranchHoursDto) o;
      // The list comparison depends on order: the same days in a different sequence make two
      // values unequal.
      return this.serviceName.equals(that.serviceName())
           && this.hoursByDayDetailList.equals(that.hoursByDayDetailList());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= serviceName.hashCode();
    h *= 1000003;
    // The list hash is built from each element's hashCode in order, so it changes if the list
    // returned by the accessor is changed afterwards.
    h ^= hoursByDayDetailList.hashCode();
    return h;
  }

  @Override
  public List<LocatorBranchHoursByDayListDto> hoursByDayDetailList() {
    return hoursByDayDetailList;
  }

  @Override
  public String serviceName() {
    return serviceName;
  }

  @Override
  public String toString() {
    return "LocatorBranchHoursDto{"
         + "serviceName=" + serviceName + ", "
         + "hoursByDayDetailList=" + hoursByDayDetailList
        + "}";
  }

}
