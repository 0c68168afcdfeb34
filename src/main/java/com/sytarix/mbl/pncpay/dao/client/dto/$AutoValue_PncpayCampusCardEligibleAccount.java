package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;

/**
 * Generated form (AutoValue): an immutable PncpayCampusCardEligibleAccount; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_PncpayCampusCardEligibleAccount extends PncpayCampusCardEligibleAccount {

  private final String accountId;
  private final String last4Digits;
  private final String accountName;

  $AutoValue_PncpayCampusCardEligibleAccount(
      String accountId,
      String last4Digits,
      String accountName) {
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (last4Digits == null) {
      throw new NullPointerException("Null last4Digits");
    }
    this.last4Digits = last4Digits;
    if (accountName == null) {
      throw new NullPointerException("Null accountName");
    }
    this.accountName = accountName;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Override
  public String last4Digits() {
    return last4Digits;
  }

  @Override
  public String accountName() {
    return accountName;
  }

  @Override
  public String toString() {
    return "PncpayCampusCardEligibleAccount{"
        + "accountId=" + accountId + ", "
        + "last4Digits=" + last4Digits + ", "
        + "accountName=" + accountName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncpayCampusCardEligibleAccount) {
      PncpayCampusCardEligibleAccount that = (PncpayCampusCardEligibleAccount) o;
      return this.accountId.equals(that.accountId())
          && this.last4Digits.equals(that.last4Digits())
          && this.accountName.equals(that.accountName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= last4Digits.hashCode();
    h$ *= 1000003;
    h$ ^= accountName.hashCode();
    return h$;
  }

}
