/*
 * Immutable response listing the accounts already attached and the accounts eligible to attach,
 * with metadata, and all three are required. The constructor null-checks them in declaration order
 * and names the first null one in the exception. Empty lists pass. equals compares each list
 * element by element and in order against any instance of the parent type, so the same accounts in
 * a different order are not equal.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import java.util.List;

abstract class $AutoValue_PncpayLinkAccountResponse extends PncpayLinkAccountResponse {

  private final List<PncpayLinkAccount> attachedAccounts;

  private final List<PncpayLinkAccount> eligibleAccounts;

  private final PncpayLinkAccountMetaData metadata;

  public $AutoValue_PncpayLinkAccountResponse(List<PncpayLinkAccount> attachedAccounts,
      List<PncpayLinkAccount> eligibleAccounts,
      PncpayLinkAccountMetaData metadata) {
    if (attachedAccounts == null) {
      throw new NullPointerException("Null attachedAccounts");
    }
    this.attachedAccounts = attachedAccounts;
    if (eligibleAccounts == null) {
      throw new NullPointerException("Null eligibleAccounts");
    }
    this.eligibleAccounts = eligibleAccounts;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
  }

  @Override
  public List<PncpayLinkAccount> attachedAccounts() {
    return attachedAccounts;
  }

  @Override
  public List<PncpayLinkAccount> eligibleAccounts() {
    return eligibleAccounts;
  }

  @Override
  public PncpayLinkAccountMetaData metadata() {
    return metadata;
  }

  @Override
  public String toString() {
    return "PncpayLinkAccountResponse{"
        + "attachedAccounts=" + attachedAccounts + ", "
        + "eligibleAccounts=" + eligibleAccounts + ", "
        + "metadata=" + metadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncpayLinkAccountResponse) {
      PncpayLinkAccountResponse that = (PncpayLinkAccountResponse) o;
      return (this.attachedAccounts.equals(that.attachedAccounts()))
           && (this.eligibleAccounts.equals(that.eligibleAccounts()))
           && (this.metadata.equals(that.metadata()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The attached, eligible and metadata hashes are mixed in that order, each after a multiply by
    // 1000003, so the two list slots are not interchangeable in the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.attachedAccounts.hashCode();
    h$ *= 1000003;
    h$ ^= this.eligibleAccounts.hashCode();
    h$ *= 1000003;
    h$ ^= this.metadata.hashCode();
    return h$;
  }

}
