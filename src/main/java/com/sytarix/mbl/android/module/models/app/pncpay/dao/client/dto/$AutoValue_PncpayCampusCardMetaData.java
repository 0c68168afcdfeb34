/*
 * Immutable wrapper around one int, the maximum number of accounts allowed to link; there is no
 * range check, so zero or negative values are stored as given.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

abstract class $AutoValue_PncpayCampusCardMetaData extends PncpayCampusCardMetaData {

  private final int maxAccountsAllowedToLink;

  public $AutoValue_PncpayCampusCardMetaData(
      int maxAccountsAllowedToLink) {
    this.maxAccountsAllowedToLink = maxAccountsAllowedToLink;
  }

  @Override
  public int maxAccountsAllowedToLink() {
    return maxAccountsAllowedToLink;
  }

  @Override
  public String toString() {
    return "PncpayCampusCardMetaData{"
        + "maxAccountsAllowedToLink=" + maxAccountsAllowedToLink
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncpayCampusCardMetaData) {
      PncpayCampusCardMetaData that = (PncpayCampusCardMetaData) o;
      return (this.maxAccountsAllowedToLink == that.maxAccountsAllowedToLink());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a value of 5 the hash is 1000003 XOR 5, which is 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.maxAccountsAllowedToLink;
    return h;
  }

}
