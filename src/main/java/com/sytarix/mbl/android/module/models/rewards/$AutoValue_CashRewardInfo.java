/*
 * Immutable value holder behind CashRewardInfo. It stores five fields, checks the two required
 * amounts in the constructor, and defines equals, hashCode and toString over all five. Equality
 * and hashing use the same fields in the same order, so equal objects hash alike.
 */
package com.sytarix.mbl.android.module.models.rewards;

import androidx.annotation.Nullable;

/**
 * <p>This class is auto-generated.</p>
 */
abstract class $AutoValue_CashRewardInfo extends CashRewardInfo {

  private final Double cashBackBalance;

  private final String dateCapReset;

  private final String capMetDate;

  private final Double annualCapAmount;

  private final Double totalSpentTowardsCap;

  public $AutoValue_CashRewardInfo(
      @Nullable Double cashBackBalance,
      @Nullable String dateCapReset,
      @Nullable String capMetDate,
      Double annualCapAmount,
      Double totalSpentTowardsCap) {
    this.cashBackBalance = cashBackBalance;
    this.dateCapReset = dateCapReset;
    this.capMetDate = capMetDate;
    // The cap amount and the spent total must be non-null, or construction fails at once with a
    // NullPointerException naming the field; the balance and both date strings may be null.
    if (annualCapAmount == null) {
      throw new NullPointerException("Null annualCapAmount");
    }
    this.annualCapAmount = annualCapAmount;
    if (totalSpentTowardsCap == null) {
      throw new NullPointerException("Null totalSpentTowardsCap");
    }
    this.totalSpentTowardsCap = totalSpentTowardsCap;
  }

  @Override
  public Double annualCapAmount() {
    return annualCapAmount;
  }

  @Nullable
  @Override
  public String capMetDate() {
    return capMetDate;
  }

  @Nullable
  @Override
  public Double cashBackBalance() {
    return cashBackBalance;
  }

  @Nullable
  @Override
  public String dateCapReset() {
    return dateCapReset;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any CashRewardInfo through its accessors, so other implementations can be
    // equal. Nullable fields match when both are null. Double.equals treats NaN as equal to NaN,
    // but 0.0 and -0.0 as different.
    if (o instanceof CashRewardInfo) {
      CashRewardInfo that = (CashRewardInfo) o;
      return ((this.cashBackBalance == null) ? (that.cashBackBalance() == null) : this.cashBackBalance.equals(that.cashBackBalance()))
           && ((this.dateCapReset == null) ? (that.dateCapReset() == null) : this.dateCapReset.equals(that.dateCapReset()))
           && ((this.capMetDate == null) ? (that.capMetDate() == null) : this.capMetDate.equals(that.capMetDate()))
           && (this.annualCapAmount.equals(that.annualCapAmount()))
           && (this.totalSpentTowardsCap.equals(that.totalSpentTowardsCap()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing in its hash, with null fields
    // adding 0; overflow wraps silently, and field order changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (cashBackBalance == null) ? 0 : cashBackBalance.hashCode();
    h$ *= 1000003;
    h$ ^= (dateCapReset == null) ? 0 : dateCapReset.hashCode();
    h$ *= 1000003;
    h$ ^= (capMetDate == null) ? 0 : capMetDate.hashCode();
    h$ *= 1000003;
    h$ ^= annualCapAmount.hashCode();
    h$ *= 1000003;
    h$ ^= totalSpentTowardsCap.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Null fields print as the text null, for example CashRewardInfo{cashBackBalance=null, ...}.
    return "CashRewardInfo{"
        + "cashBackBalance=" + cashBackBalance + ", "
        + "dateCapReset=" + dateCapReset + ", "
        + "capMetDate=" + capMetDate + ", "
        + "annualCapAmount=" + annualCapAmount + ", "
        + "totalSpentTowardsCap=" + totalSpentTowardsCap
        + "}";
  }

  @Override
  public Double totalSpentTowardsCap() {
    return totalSpentTowardsCap;
  }

}
