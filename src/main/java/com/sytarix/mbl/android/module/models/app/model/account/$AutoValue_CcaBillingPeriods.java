/*
 * Value base wrapping one non-null list of BillingPeriod objects. Equality, hash and text form all
 * delegate to that list, so two instances are equal only when their lists hold equal periods in
 * the same order.
 */
package com.sytarix.mbl.android.module.models.app.model.account;

import javax.annotation.Nonnull;

import java.util.List;

abstract class $AutoValue_CcaBillingPeriods extends CcaBillingPeriods {

  private final List<BillingPeriod> billingPeriods;

  /**
   * The list is stored by reference, not copied, so later changes the caller makes to it show
   * through billingPeriods().
   */
  public $AutoValue_CcaBillingPeriods(List<BillingPeriod> billingPeriods) {
    if (billingPeriods == null) {
      throw new NullPointerException("Null billingPeriods");
    }
    this.billingPeriods = billingPeriods;
  }

  @Override
  @Nonnull
  public List<BillingPeriod> billingPeriods() {
    return billingPeriods;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CcaBillingPeriods) {
      CcaBillingPeriods that = (CcaBillingPeriods) o;
      return this.billingPeriods.equals(that.billingPeriods());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003 and XORs in the list hash; an empty list has hash 1,
    // giving 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= billingPeriods.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "CcaBillingPeriods{"
        + "billingPeriods=" + billingPeriods
        + "}";
  }

}
