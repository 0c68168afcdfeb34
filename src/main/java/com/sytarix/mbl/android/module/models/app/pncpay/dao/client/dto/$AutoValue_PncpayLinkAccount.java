/*
 * Immutable value for a linkable account with four required strings: id, name, last four digits
 * and type. Each one is null-checked in constructor order, and the first null one is named in the
 * NullPointerException. toString prints all four fields, and equals and hashCode compare and mix
 * them in the same order.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

abstract class $AutoValue_PncpayLinkAccount extends PncpayLinkAccount {

  private final String accountId;

  private final String accountName;

  private final String last4Digits;

  private final String accountType;

  public $AutoValue_PncpayLinkAccount(String accountId,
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
      // Strings are compared by content, case-sensitively. The check stops at the first mismatch,
      // starting with accountId.
      return (this.accountId.equals(that.accountId()))
           && (this.accountName.equals(that.accountName()))
           && (this.last4Digits.equals(that.last4Digits()))
           && (this.accountType.equals(that.accountType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash runs four rounds of multiplying by 1000003 and XOR-ing in one field's hash,
    // wrapping on int overflow. No zero substitute is needed because the constructor forbids null
    // fields.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.accountId.hashCode();
    h$ *= 1000003;
    h$ ^= this.accountName.hashCode();
    h$ *= 1000003;
    h$ ^= this.last4Digits.hashCode();
    h$ *= 1000003;
    h$ ^= this.accountType.hashCode();
    return h$;
  }

}
