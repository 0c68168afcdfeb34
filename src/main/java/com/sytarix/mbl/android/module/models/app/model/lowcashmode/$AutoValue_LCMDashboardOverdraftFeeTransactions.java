/*
 * Wraps a possibly null list of LCMDashboardOverdraftFee entries as a single value; equality and
 * hashing defer entirely to that list.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_LCMDashboardOverdraftFeeTransactions extends LCMDashboardOverdraftFeeTransactions {

  private final List<LCMDashboardOverdraftFee> transactionDetails;

  public $AutoValue_LCMDashboardOverdraftFeeTransactions(
      @Nullable List<LCMDashboardOverdraftFee> transactionDetails) {
    this.transactionDetails = transactionDetails;
  }

  @Nullable
  @Override
  public List<LCMDashboardOverdraftFee> transactionDetails() {
    return transactionDetails;
  }

  @Override
  public String toString() {
    return "LCMDashboardOverdraftFeeTransactions{"
        + "transactionDetails=" + transactionDetails
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LCMDashboardOverdraftFeeTransactions) {
      LCMDashboardOverdraftFeeTransactions that = (LCMDashboardOverdraftFeeTransactions) o;
      // A null list equals only a null list, so an empty list and a null list are not equal.
      return (this.transactionDetails == null ? that.transactionDetails() == null : this.transactionDetails.equals(that.transactionDetails()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null list hashes to 1000003 (1 times 1000003, XOR 0). An empty list hashes to 1000002,
    // because List.hashCode of an empty list is 1.
    h$ ^= (transactionDetails == null) ? 0 : transactionDetails.hashCode();
    return h$;
  }

}
