/*
 * Holds one branch's details as an immutable value: a holiday list, a list of per-service hours,
 * two optional message strings and an appointment flag. Every reference field may be null, and
 * only the boolean is always set. The accessors return the stored references directly, so the
 * lists are the same objects the caller passed in. equals, hashCode and toString all go through
 * the five fields in the same order, so a field added to one of them should be added to all three.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorHoliday;

import java.util.List;

abstract class $AutoValue_LocatorBranchDetailsDto extends LocatorBranchDetailsDto {

  private final List<LocatorHoliday> holidays;

  private final List<LocatorBranchHoursDto> services;

  private final String externalMessage;

  private final String partnerATMMessage;

  private final boolean canScheduleAppointments;

  /**
   * No null checks here: each reference field may be null, and equals and hashCode treat null as
   * its own value.
   */
  public $AutoValue_LocatorBranchDetailsDto(
      @Nullable List<LocatorHoliday> holidays,
      @Nullable List<LocatorBranchHoursDto> services,
      @Nullable String externalMessage,
      @Nullable String partnerATMMessage,
      boolean canScheduleAppointments) {
    this.holidays = holidays;
    this.services = services;
    this.externalMessage = externalMessage;
    this.partnerATMMessage = partnerATMMessage;
    this.canScheduleAppointments = canScheduleAppointments;
  }

  @Override
  public boolean canScheduleAppointments() {
    return canScheduleAppointments;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LocatorBranchDetailsDto is compared through its accessors, not only this class, so
    // another subclass with equal accessor values counts as equal.
    if (o instanceof LocatorBranchDetailsDto) {
      LocatorBranchDetailsDto that = (LocatorBranchDetailsDto) o;
      // Two nulls match, null on only one side fails, and otherwise List.equals compares the
      // elements pairwise and in order, so the same holidays in another order are not equal.
      return ((this.holidays == null) ? (that.holidays() == null) : this.holidays.equals(that.holidays()))
           && ((this.services == null) ? (that.services() == null) : this.services.equals(that.services()))
           && ((this.externalMessage == null) ? (that.externalMessage() == null) : this.externalMessage.equals(that.externalMessage()))
           && ((this.partnerATMMessage == null) ? (that.partnerATMMessage() == null) : this.partnerATMMessage.equals(that.partnerATMMessage()))
           && this.canScheduleAppointments == that.canScheduleAppointments();
    }
    return false;
  }

  @Override
  @Nullable
  public String externalMessage() {
    return externalMessage;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with null adding 0;
    // int overflow just wraps.
    int h = 1;
    h *= 1000003;
    h ^= (holidays == null) ? 0 : this.holidays.hashCode();
    h *= 1000003;
    h ^= (services == null) ? 0 : this.services.hashCode();
    h *= 1000003;
    h ^= (externalMessage == null) ? 0 : this.externalMessage.hashCode();
    h *= 1000003;
    h ^= (partnerATMMessage == null) ? 0 : this.partnerATMMessage.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= canScheduleAppointments ? 1231 : 1237;
    return h;
  }

  @Override
  @Nullable
  public List<LocatorHoliday> holidays() {
    return holidays;
  }

  @Override
  @Nullable
  public String partnerATMMessage() {
    return partnerATMMessage;
  }

  @Override
  @Nullable
  public List<LocatorBranchHoursDto> services() {
    return services;
  }

  @Override
  public String toString() {
    return "LocatorBranchDetailsDto{"
         + "holidays=" + holidays + ", "
         + "services=" + services + ", "
         + "externalMessage=" + externalMessage + ", "
         + "partnerATMMessage=" + partnerATMMessage + ", "
         + "canScheduleAppointments=" + canScheduleAppointments
        + "}";
  }

}
