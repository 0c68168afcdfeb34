package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.List;

/**
 * Generated form (AutoValue): an immutable PncpayLinkAccountResponse; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_PncpayLinkAccountResponse extends PncpayLinkAccountResponse {

  private final List<PncpayLinkAccount> attachedAccounts;
  private final List<PncpayLinkAccount> eligibleAccounts;
  private final PncpayLinkAccountMetaData metadata;

  $AutoValue_PncpayLinkAccountResponse(
      List<PncpayLinkAccount> attachedAccounts,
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
      return this.attachedAccounts.equals(that.attachedAccounts())
          && this.eligibleAccounts.equals(that.eligibleAccounts())
          && this.metadata.equals(that.metadata());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= attachedAccounts.hashCode();
    h$ *= 1000003;
    h$ ^= eligibleAccounts.hashCode();
    h$ *= 1000003;
    h$ ^= metadata.hashCode();
    return h$;
  }

}
