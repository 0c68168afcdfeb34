/*
 * Immutable single-field value that carries one OtherAccount as page data. The constructor rejects
 * null, and equals, hashCode and toString all derive from that one field, so two instances holding
 * equal accounts are interchangeable.
 */
package com.sytarix.mbl.functionality.model.transfer.externaltransfer;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.OtherAccount;

final class AutoValue_OtherAccountPageData
    extends OtherAccountPageData {

  private final OtherAccount otherAccount;

  @Override
  public OtherAccount getOtherAccount() {
    return otherAccount;
  }

  public AutoValue_OtherAccountPageData(
      OtherAccount otherAccount) {
    if (otherAccount == null) {
      throw new NullPointerException("Null otherAccount");
    }
    this.otherAccount = otherAccount;
  }

  @Override
  public String toString() {
    return "OtherAccountPageData{"
         + "otherAccount=" + otherAccount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OtherAccountPageData) {
      OtherAccountPageData that = (OtherAccountPageData) o;
      return (this.otherAccount.equals(that.getOtherAccount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With an account whose hashCode is 5, the steps give 1 * 1000003 = 1000003, then 1000003 ^ 5
    // = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.otherAccount.hashCode();
    return h;
  }

}
