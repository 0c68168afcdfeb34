package com.sytarix.mbl.pncpay.dao.client.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Generated form (AutoValue): an immutable PncpayLinkAccount; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_PncpayLinkAccount extends PncpayLinkAccount {

  private final String accountId;
  private final String accountName;
  private final String last4Digits;
  private final String accountType;

  $AutoValue_PncpayLinkAccount(
      String accountId,
      String accountName,
      String last4Digits,
      String accountType) {
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (accountName == null) {
      throw new NullPointerException("Null accountName");
    }
    this.accountName = accountName;
    if (last4Digits == null) {
      throw new NullPointerException("Null last4Digits");
    }
    this.last4Digits = last4Digits;
    if (accountType == null) {
      throw new NullPointerException("Null accountType");
    }
    this.accountType = accountType;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Override
  public String accountName() {
    return accountName;
  }

  @Override
  public String last4Digits() {
    return last4Digits;
  }

  @Override
  public String accountType() {
    return accountType;
  }

  @Override
  public String toString() {
    return "PncpayLinkAccount{"
        + "accountId=" + accountId + ", "
        + "accountName=" + accountName + ", "
        + "last4Digits=" + last4Digits + ", "
        + "accountType=" + accountType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncpayLinkAccount) {
      PncpayLinkAccount that = (PncpayLinkAccount) o;
      return this.accountId.equals(that.accountId())
          && this.accountName.equals(that.accountName())
          && this.last4Digits.equals(that.last4Digits())
          && this.accountType.equals(that.accountType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= accountName.hashCode();
    h$ *= 1000003;
    h$ ^= last4Digits.hashCode();
    h$ *= 1000003;
    h$ ^= accountType.hashCode();
    return h$;
  }

}
