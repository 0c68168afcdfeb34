/*
 * Holds one optional map from String keys to lists of posted credit-card transaction details. The
 * constructor keeps the reference as given, and equality and hashing delegate to Map.equals and
 * Map.hashCode.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPostedTransactionDetail;

import java.util.List;
import java.util.Map;

abstract class $AutoValue_VWSearchCreditCardTransaction extends VWSearchCreditCardTransaction {
  private final Map<String, List<VWAAPostedTransactionDetail>> creditCardTransactions;

  public $AutoValue_VWSearchCreditCardTransaction(
      @Nullable Map<String, List<VWAAPostedTransactionDetail>> creditCardTransactions) {
    this.creditCardTransactions = creditCardTransactions;
  }

  @Nullable
  @Override
  public Map<String, List<VWAAPostedTransactionDetail>> creditCardTransactions() {
    return creditCardTransactions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWSearchCreditCardTransaction) {
      VWSearchCreditCardTransaction that = (VWSearchCreditCardTransaction) o;
      // A null map equals only another null. A non-null map is compared by Map.equals, so key
      // order does not matter, but each key's list must match element by element.
      return (this.creditCardTransactions == null ? that.creditCardTransactions() == null : this.creditCardTransactions.equals(that.creditCardTransactions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Worked value: for a null map, 1 times 1000003 gives 1000003, and XOR 0 leaves 1000003. An
    // empty map also hashes to 0 under the Map contract, so it gives 1000003 too, even though
    // equals treats null and empty as different.
    h$ ^= (creditCardTransactions == null) ? 0 : creditCardTransactions.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "VWSearchCreditCardTransaction{"
        + "creditCardTransactions=" + creditCardTransactions
        + "}";
  }

}
