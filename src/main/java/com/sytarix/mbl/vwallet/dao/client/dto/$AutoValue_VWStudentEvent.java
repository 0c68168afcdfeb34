package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWTransactions;

abstract class $AutoValue_VWStudentEvent extends VWStudentEvent {
  private final VWTransactions transactions;

  $AutoValue_VWStudentEvent(
      VWTransactions transactions) {
    if (transactions == null) {
      throw new NullPointerException("Null transactions");
    }
    this.transactions = transactions;
  }

  @Override
  public VWTransactions transactions() {
    return transactions;
  }

  @Override
  public String toString() {
    return "VWStudentEvent{"
         + "transactions=" + transactions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWStudentEvent) {
      VWStudentEvent that = (VWStudentEvent) o;
      return this.transactions.equals(that.transactions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= transactions.hashCode();
    return h$;
  }
}
