/*
 * Immutable pairing of one required fromAccountId with a required list of TransferDestinationMap
 * entries. TransferAccountMap holds a list of these. The constructor null-checks both and stores
 * the list reference as passed.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import java.util.List;

abstract class $AutoValue_TransferAccounts extends TransferAccounts {

  private final String fromAccountId;

  private final List<TransferDestinationMap> toAccounts;

  public $AutoValue_TransferAccounts(
      String fromAccountId,
      List<TransferDestinationMap> toAccounts) {
    if (fromAccountId == null) {
      throw new NullPointerException("Null fromAccountId");
    }
    this.fromAccountId = fromAccountId;
    if (toAccounts == null) {
      throw new NullPointerException("Null toAccounts");
    }
    this.toAccounts = toAccounts;
  }

  @Override
  public String fromAccountId() {
    return fromAccountId;
  }

  @Override
  public List<TransferDestinationMap> toAccounts() {
    return toAccounts;
  }

  @Override
  public String toString() {
    return "TransferAccounts{"
        + "fromAccountId=" + fromAccountId + ", "
        + "toAccounts=" + toAccounts
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransferAccounts) {
      TransferAccounts that = (TransferAccounts) o;
      // Equal only when the source ids match and the destination lists hold equal entries in the
      // same order. An empty list equals any other empty list.
      return this.fromAccountId.equals(that.fromAccountId())
          && this.toAccounts.equals(that.toAccounts());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.fromAccountId.hashCode();
    h *= 1000003;
    h ^= this.toAccounts.hashCode();
    return h;
  }

}
