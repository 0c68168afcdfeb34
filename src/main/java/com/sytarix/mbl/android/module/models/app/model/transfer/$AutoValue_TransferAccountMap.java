/*
 * Wraps a required list of TransferAccounts, each of which pairs a source account id with its
 * destinations. Equality and hashing come from List.equals and List.hashCode.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import java.util.List;

abstract class $AutoValue_TransferAccountMap extends TransferAccountMap {

  private final List<TransferAccounts> transferAccounts;

  public $AutoValue_TransferAccountMap(
      List<TransferAccounts> transferAccounts) {
    if (transferAccounts == null) {
      throw new NullPointerException("Null transferAccounts");
    }
    this.transferAccounts = transferAccounts;
  }

  @Override
  public List<TransferAccounts> transferAccounts() {
    return transferAccounts;
  }

  @Override
  public String toString() {
    return "TransferAccountMap{"
        + "transferAccounts=" + transferAccounts
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransferAccountMap) {
      TransferAccountMap that = (TransferAccountMap) o;
      return this.transferAccounts.equals(that.transferAccounts());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // List.hashCode depends on element order, so lists holding the same TransferAccounts in
    // different orders usually hash differently and never compare equal.
    h ^= this.transferAccounts.hashCode();
    return h;
  }

}
