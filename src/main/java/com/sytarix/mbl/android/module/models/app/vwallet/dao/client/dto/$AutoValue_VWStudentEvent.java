/*
 * Wraps one required transactions value, rejecting null when constructed, and bases equality,
 * hashing and printing on that value alone.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

abstract class $AutoValue_VWStudentEvent extends VWStudentEvent {

  private final VWTransactions transactions;

  public $AutoValue_VWStudentEvent(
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
    // The result is 1000003 XOR the wrapped value's hash, so events with equal transactions hash
    // the same.
    int h = 1;
    h *= 1000003;
    h ^= this.transactions.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "VWStudentEvent{"
        + "transactions=" + transactions
        + "}";
  }

}
