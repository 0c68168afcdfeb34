/*
 * Immutable response pairing the list of eligible accounts with its metadata, both required to be
 * non-null. The list reference is kept as given, and equality and hashing delegate to the list's
 * and the metadata's own methods.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import java.util.List;

abstract class $AutoValue_PncpayCampusCardEligibleAccountsResponse extends PncpayCampusCardEligibleAccountsResponse {

  private final List<PncpayCampusCardEligibleAccount> eligibleAccounts;
  private final PncpayCampusCardMetaData metadata;

  public $AutoValue_PncpayCampusCardEligibleAccountsResponse(
      List<PncpayCampusCardEligibleAccount> eligibleAccounts,
      PncpayCampusCardMetaData metadata) {
    // An empty list passes this check; only null is rejected.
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
  public List<PncpayCampusCardEligibleAccount> eligibleAccounts() {
    return eligibleAccounts;
  }

  @Override
  public PncpayCampusCardMetaData metadata() {
    return metadata;
  }

  @Override
  public String toString() {
    return "PncpayCampusCardEligibleAccountsResponse{"
        + "eligibleAccounts=" + eligibleAccounts + ", "
        + "metadata=" + metadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncpayCampusCardEligibleAccountsResponse) {
      PncpayCampusCardEligibleAccountsResponse that = (PncpayCampusCardEligibleAccountsResponse) o;
      // List.equals compares elements in order, so the same accounts in a different order make two
      // responses unequal; metadata is then compared by its own equals.
      return (this.eligibleAccounts.equals(that.eligibleAccounts()))
          && (this.metadata.equals(that.metadata()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.eligibleAccounts.hashCode();
    h *= 1000003;
    h ^= this.metadata.hashCode();
    return h;
  }

}
