package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * Generated form (AutoValue): an immutable PncpayCampusCardMetaData; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_PncpayCampusCardMetaData extends PncpayCampusCardMetaData {

  private final int maxAccountsAllowedToLink;

  $AutoValue_PncpayCampusCardMetaData(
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
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= maxAccountsAllowedToLink;
    return h$;
  }

}
