package com.sytarix.mbl.vwallet.dao.client.dto;

abstract class $AutoValue_VWTransactionRemainingCountResponse extends VWTransactionRemainingCountResponse {
  private final int remainingTransactions;

  private final int pendingTransactions;

  $AutoValue_VWTransactionRemainingCountResponse(
      int remainingTransactions,
      int pendingTransactions) {
    this.remainingTransactions = remainingTransactions;
    this.pendingTransactions = pendingTransactions;
  }

  @Override
  public int remainingTransactions() {
    return remainingTransactions;
  }

  @Override
  public int pendingTransactions() {
    return pendingTransactions;
  }

  @Override
  public String toString() {
    return "VWTransactionRemainingCountResponse{"
         + "remainingTransactions=" + remainingTransactions + ", "
         + "pendingTransactions=" + pendingTransactions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWTransactionRemainingCountResponse) {
      VWTransactionRemainingCountResponse that = (VWTransactionRemainingCountResponse) o;
      return this.remainingTransactions == that.remainingTransactions()
          && this.pendingTransactions == that.pendingTransactions();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= remainingTransactions;
    h$ *= 1000003;
    h$ ^= pendingTransactions;
    return h$;
  }
}
