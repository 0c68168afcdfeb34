/*
 * Immutable value holding an account id, last four digits and an account name, each required to be
 * non-null at construction. Equality and hashing cover all three strings, so two instances built
 * from the same values behave as the same key in a map or set.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

abstract class $AutoValue_PncpayCampusCardEligibleAccount extends PncpayCampusCardEligibleAccount {

  private final String accountId;
  private final String last4Digits;
  private final String accountName;

  public $AutoValue_PncpayCampusCardEligibleAccount(
      String accountId,
      String last4Digits,
      String accountName) {
    // Checks run in field order, so when several arguments are null the exception names the first
    // one, accountId.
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
    // Comparison goes through the parent type's accessors, so any PncpayCampusCardEligibleAccount
    // with equal strings counts as equal, whatever its concrete class.
    if (o instanceof PncpayCampusCardEligibleAccount) {
      PncpayCampusCardEligibleAccount that = (PncpayCampusCardEligibleAccount) o;
      return (this.accountId.equals(that.accountId()))
          && (this.last4Digits.equals(that.last4Digits()))
          && (this.accountName.equals(that.accountName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.accountId.hashCode();
    h *= 1000003;
    h ^= this.last4Digits.hashCode();
    h *= 1000003;
    h ^= this.accountName.hashCode();
    return h;
  }

}
