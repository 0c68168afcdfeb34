package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;
import java.util.List;

/**
 * Generated form (AutoValue): an immutable PncpayCampusCardEligibleAccountsResponse; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_PncpayCampusCardEligibleAccountsResponse extends PncpayCampusCardEligibleAccountsResponse {

  private final List<PncpayCampusCardEligibleAccount> eligibleAccounts;
  private final PncpayCampusCardMetaData metadata;

  $AutoValue_PncpayCampusCardEligibleAccountsResponse(
      List<PncpayCampusCardEligibleAccount> eligibleAccounts,
      PncpayCampusCardMetaData metadata) {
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
      return this.eligibleAccounts.equals(that.eligibleAccounts())
          && this.metadata.equals(that.metadata());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= eligibleAccounts.hashCode();
    h$ *= 1000003;
    h$ ^= metadata.hashCode();
    return h$;
  }

}
