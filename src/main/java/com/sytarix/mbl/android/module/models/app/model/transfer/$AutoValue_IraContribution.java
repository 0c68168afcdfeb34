/*
 * Immutable value holding an optional prior-year and an optional current-year
 * IraContributionLimit, a required overAgeContribution string and two deadline flags. The
 * constructor rejects a null overAgeContribution and accepts null limits. The accessors return the
 * stored fields. equals, hashCode and toString all use the same five fields, so two instances with
 * equal field values act as one key in hash collections.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

abstract class $AutoValue_IraContribution extends IraContribution {

  private final IraContributionLimit priorYear;

  private final IraContributionLimit currentYear;

  private final String overAgeContribution;

  private final boolean pastFilingDeadline;

  private final boolean pastCutOffTime;

  public $AutoValue_IraContribution(
      @Nullable IraContributionLimit priorYear, @Nullable IraContributionLimit currentYear,
      String overAgeContribution, boolean pastFilingDeadline, boolean pastCutOffTime) {
    this.priorYear = priorYear;
    this.currentYear = currentYear;
    // Only overAgeContribution is checked, so a null here throws NullPointerException and the
    // object is never built.
    if (overAgeContribution == null) {
      throw new NullPointerException("Null overAgeContribution");
    }
    this.overAgeContribution = overAgeContribution;
    this.pastFilingDeadline = pastFilingDeadline;
    this.pastCutOffTime = pastCutOffTime;
  }

  @Nullable
  @Override
  public IraContributionLimit priorYear() {
    return priorYear;
  }

  @Nullable
  @Override
  public IraContributionLimit currentYear() {
    return currentYear;
  }

  @Nonnull
  @Override
  public String overAgeContribution() {
    return overAgeContribution;
  }

  @Override
  public boolean pastFilingDeadline() {
    return pastFilingDeadline;
  }

  @Override
  public boolean pastCutOffTime() {
    return pastCutOffTime;
  }

  @Override
  public String toString() {
    return "IraContribution{"
        + "priorYear=" + priorYear + ", "
        + "currentYear=" + currentYear + ", "
        + "overAgeContribution=" + overAgeContribution + ", "
        + "pastFilingDeadline=" + pastFilingDeadline + ", "
        + "pastCutOffTime=" + pastCutOffTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any IraContribution, not only this class, by reading the other side through its
    // accessors. A null limit counts as equal only when the other side's limit is also null.
    if (o instanceof IraContribution) {
      IraContribution that = (IraContribution) o;
      return ((this.priorYear == null) ? (that.priorYear() == null) : this.priorYear.equals(that.priorYear()))
          && ((this.currentYear == null) ? (that.currentYear() == null) : this.currentYear.equals(that.currentYear()))
          && this.overAgeContribution.equals(that.overAgeContribution())
          && this.pastFilingDeadline == that.pastFilingDeadline()
          && this.pastCutOffTime == that.pastCutOffTime();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ fieldHash, and int multiplication wraps on
    // overflow. A null limit contributes 0. The flags use 1231 for true and 1237 for false, the
    // same values Boolean.hashCode gives.
    int h = 1;
    h *= 1000003;
    h ^= (priorYear == null) ? 0 : this.priorYear.hashCode();
    h *= 1000003;
    h ^= (currentYear == null) ? 0 : this.currentYear.hashCode();
    h *= 1000003;
    h ^= this.overAgeContribution.hashCode();
    h *= 1000003;
    h ^= this.pastFilingDeadline ? 1231 : 1237;
    h *= 1000003;
    h ^= this.pastCutOffTime ? 1231 : 1237;
    return h;
  }

}
