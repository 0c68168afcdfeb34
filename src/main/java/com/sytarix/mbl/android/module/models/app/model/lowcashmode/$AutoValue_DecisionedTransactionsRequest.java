/*
 * Carries an available balance and a list of DecisionedTransaction entries as one value, with
 * equality and hashing over both fields. Each DecisionedTransaction in the list takes part through
 * the list's own equals and hashCode.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.List;

abstract class $AutoValue_DecisionedTransactionsRequest extends DecisionedTransactionsRequest {

  /**
   * Compared with BigDecimal.equals, so 100.0 and 100.00 differ here even though compareTo would
   * call them equal.
   */
  private final BigDecimal availableBalance;

  private final List<DecisionedTransaction> decisionedTransactions;

  public $AutoValue_DecisionedTransactionsRequest(
      @Nullable BigDecimal availableBalance,
      @Nullable List<DecisionedTransaction> decisionedTransactions) {
    this.availableBalance = availableBalance;
    // The list is stored without copying, so entries added to it after construction become part of
    // this object's value.
    this.decisionedTransactions = decisionedTransactions;
  }

  @Nullable
  @Override
  public BigDecimal availableBalance() {
    return availableBalance;
  }

  @Nullable
  @Override
  public List<DecisionedTransaction> decisionedTransactions() {
    return decisionedTransactions;
  }

  @Override
  public String toString() {
    return "DecisionedTransactionsRequest{"
        + "availableBalance=" + availableBalance + ", "
        + "decisionedTransactions=" + decisionedTransactions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DecisionedTransactionsRequest) {
      DecisionedTransactionsRequest that = (DecisionedTransactionsRequest) o;
      return (this.availableBalance == null ? that.availableBalance() == null : this.availableBalance.equals(that.availableBalance()))
           && (this.decisionedTransactions == null ? that.decisionedTransactions() == null : this.decisionedTransactions.equals(that.decisionedTransactions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (availableBalance == null) ? 0 : availableBalance.hashCode();
    h$ *= 1000003;
    // List.hashCode combines the elements' hash codes in order, so reordering the decisions
    // changes the result.
    h$ ^= (decisionedTransactions == null) ? 0 : decisionedTransactions.hashCode();
    return h$;
  }

}
