/*
 * Immutable holder for three BigDecimal amounts, annualLimit, contributed and remaining, any of
 * which may be null. The constructor stores them without checks or arithmetic, so nothing here
 * ties remaining to annualLimit minus contributed. In equals and hashCode a null matches only
 * another null.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import javax.annotation.Nullable;

import java.math.BigDecimal;

abstract class $AutoValue_IraContributionLimit extends IraContributionLimit {

  private final BigDecimal annualLimit;

  private final BigDecimal contributed;

  private final BigDecimal remaining;

  public $AutoValue_IraContributionLimit(
      @Nullable BigDecimal annualLimit,
      @Nullable BigDecimal contributed,
      @Nullable BigDecimal remaining) {
    this.annualLimit = annualLimit;
    this.contributed = contributed;
    this.remaining = remaining;
  }

  @Nullable
  @Override
  public BigDecimal annualLimit() {
    return annualLimit;
  }

  @Nullable
  @Override
  public BigDecimal contributed() {
    return contributed;
  }

  @Nullable
  @Override
  public BigDecimal remaining() {
    return remaining;
  }

  @Override
  public String toString() {
    return "IraContributionLimit{"
        + "annualLimit=" + annualLimit + ", "
        + "contributed=" + contributed + ", "
        + "remaining=" + remaining
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IraContributionLimit) {
      IraContributionLimit that = (IraContributionLimit) o;
      // BigDecimal.equals also compares scale, so a limit of 5000.00 does not equal one of 5000,
      // even though compareTo treats them as the same.
      return ((this.annualLimit == null) ? (that.annualLimit() == null) : this.annualLimit.equals(that.annualLimit()))
           && ((this.contributed == null) ? (that.contributed() == null) : this.contributed.equals(that.contributed()))
           && ((this.remaining == null) ? (that.remaining() == null) : this.remaining.equals(that.remaining()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null amount folds in 0 at its step, so all instances whose amounts are all null share one
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= (annualLimit == null) ? 0 : this.annualLimit.hashCode();
    h *= 1000003;
    h ^= (contributed == null) ? 0 : this.contributed.hashCode();
    h *= 1000003;
    h ^= (remaining == null) ? 0 : this.remaining.hashCode();
    return h;
  }

}
