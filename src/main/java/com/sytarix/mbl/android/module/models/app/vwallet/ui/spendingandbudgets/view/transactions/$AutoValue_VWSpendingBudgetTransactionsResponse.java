package com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions;

import androidx.annotation.Nullable;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_VWSpendingBudgetTransactionsResponse extends VWSpendingBudgetTransactionsResponse {
  private final Map<String, List<VWSpendingBudgetTransaction>> transactions;

  $AutoValue_VWSpendingBudgetTransactionsResponse(
      @Nullable Map<String, List<VWSpendingBudgetTransaction>> transactions) {
    this.transactions = transactions;
  }

  @Nullable
  @Override
  public Map<String, List<VWSpendingBudgetTransaction>> transactions() {
    return transactions;
  }

  @Override
  public String toString() {
    return "VWSpendingBudgetTransactionsResponse{"
         + "transactions=" + transactions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWSpendingBudgetTransactionsResponse) {
      VWSpendingBudgetTransactionsResponse that = (VWSpendingBudgetTransactionsResponse) o;
      return (this.transactions == null ? that.transactions() == null : this.transactions.equals(that.transactions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (transactions == null) ? 0 : transactions.hashCode();
    return h$;
  }
}
