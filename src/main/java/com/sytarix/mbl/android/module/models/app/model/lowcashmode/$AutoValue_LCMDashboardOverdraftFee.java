/*
 * Holds one overdraft fee entry made of a required date string and an optional amount.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

abstract class $AutoValue_LCMDashboardOverdraftFee extends LCMDashboardOverdraftFee {

  private final String transactionDate;

  private final BigDecimal transactionAmount;

  public $AutoValue_LCMDashboardOverdraftFee(
      String transactionDate,
      @Nullable BigDecimal transactionAmount) {
    // transactionDate is the only field rejected when null, throwing NullPointerException with the
    // message Null transactionDate. Because of this guard, equals and hashCode call its methods
    // with no null check.
    if (transactionDate == null) {
      throw new NullPointerException("Null transactionDate");
    }
    this.transactionDate = transactionDate;
    this.transactionAmount = transactionAmount;
  }

  @Override
  public String transactionDate() {
    return transactionDate;
  }

  @Nullable
  @Override
  public BigDecimal transactionAmount() {
    return transactionAmount;
  }

  @Override
  public String toString() {
    return "LCMDashboardOverdraftFee{"
        + "transactionDate=" + transactionDate + ", "
        + "transactionAmount=" + transactionAmount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LCMDashboardOverdraftFee) {
      LCMDashboardOverdraftFee that = (LCMDashboardOverdraftFee) o;
      return (this.transactionDate.equals(that.transactionDate()))
           && (this.transactionAmount == null ? that.transactionAmount() == null : this.transactionAmount.equals(that.transactionAmount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= transactionDate.hashCode();
    h$ *= 1000003;
    // Only the amount needs the null branch, and it contributes 0 when absent.
    h$ ^= (transactionAmount == null) ? 0 : transactionAmount.hashCode();
    return h$;
  }

}
