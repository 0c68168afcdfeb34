/*
 * Pairs a transaction identifier with the NewDisposition chosen for it, as a two-field value
 * object with null-tolerant equality and hashing.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.lowcashmode.NewDisposition;

abstract class $AutoValue_DecisionedTransaction extends DecisionedTransaction {

  private final String transactionIdentifier;

  private final NewDisposition decision;

  public $AutoValue_DecisionedTransaction(
      @Nullable String transactionIdentifier,
      @Nullable NewDisposition decision) {
    this.transactionIdentifier = transactionIdentifier;
    this.decision = decision;
  }

  @Nullable
  @Override
  public String transactionIdentifier() {
    return transactionIdentifier;
  }

  @Nullable
  @Override
  public NewDisposition decision() {
    return decision;
  }

  @Override
  public String toString() {
    return "DecisionedTransaction{"
        + "transactionIdentifier=" + transactionIdentifier + ", "
        + "decision=" + decision
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DecisionedTransaction) {
      DecisionedTransaction that = (DecisionedTransaction) o;
      // Both fields must match, with null matching only null. The other object is read through its
      // accessors, so any DecisionedTransaction qualifies.
      return (this.transactionIdentifier == null ? that.transactionIdentifier() == null : this.transactionIdentifier.equals(that.transactionIdentifier()))
           && (this.decision == null ? that.decision() == null : this.decision.equals(that.decision()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null, the result is 1 times 1000003, XOR 0, then times 1000003 again, which
    // wraps to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (transactionIdentifier == null) ? 0 : transactionIdentifier.hashCode();
    h$ *= 1000003;
    h$ ^= (decision == null) ? 0 : decision.hashCode();
    return h$;
  }

}
