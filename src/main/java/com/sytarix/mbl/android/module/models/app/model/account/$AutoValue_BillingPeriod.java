/*
 * Value base for a billing period holding a current-cycle flag and a statement date. The
 * constructor rejects a null date, and equals, hashCode and toString are built from both fields.
 * equals accepts any BillingPeriod and compares it through its accessors.
 */
package com.sytarix.mbl.android.module.models.app.model.account;

import javax.annotation.Nonnull;

abstract class $AutoValue_BillingPeriod extends BillingPeriod {

  private final boolean currentCycle;
  private final String statementDate;

  public $AutoValue_BillingPeriod(
      boolean currentCycle,
      String statementDate
  ) {
    this.currentCycle = currentCycle;
    if (statementDate == null) {
      throw new NullPointerException("Null statementDate");
    }
    this.statementDate = statementDate;
  }

  @Override
  public boolean currentCycle() {
    return currentCycle;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BillingPeriod) {
      BillingPeriod that = (BillingPeriod) o;
      return this.currentCycle == that.currentCycle()
          && this.statementDate.equals(that.statementDate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XORing; the flag contributes 1231
    // for true and 1237 for false, the same constants Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= currentCycle ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= statementDate.hashCode();
    return h$;
  }

  @Override
  @Nonnull
  public String statementDate() {
    return statementDate;
  }

  @Override
  public String toString() {
    return "BillingPeriod{"
        + "currentCycle=" + currentCycle + ", "
        + "statementDate=" + statementDate
        + "}";
  }

}
