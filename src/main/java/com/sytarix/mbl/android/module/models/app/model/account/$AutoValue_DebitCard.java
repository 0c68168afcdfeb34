/*
 * Value base for a debit card with an optional account id and a required masked account number and
 * product description. The constructor enforces those nullability rules, and equals, hashCode and
 * toString cover all three fields, handling the optional id so that two null ids match.
 */
package com.sytarix.mbl.android.module.models.app.model.account;

import javax.annotation.Nullable;

abstract class $AutoValue_DebitCard extends DebitCard {

  private final String accountId;
  private final String maskedAccountNumber;
  private final String productDescription;

  /**
   * Null checks run in field order, so when both required values are null the exception names
   * maskedAccountNumber; accountId may be null.
   */
  public $AutoValue_DebitCard(
      @Nullable String accountId,
      String maskedAccountNumber,
      String productDescription
  ) {
    this.accountId = accountId;
    if (maskedAccountNumber == null) {
      throw new NullPointerException("Null maskedAccountNumber");
    }
    this.maskedAccountNumber = maskedAccountNumber;
    if (productDescription == null) {
      throw new NullPointerException("Null productDescription");
    }
    this.productDescription = productDescription;
  }

  @Override
  @Nullable
  public String accountId() {
    return accountId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DebitCard) {
      DebitCard that = (DebitCard) o;
      // A null accountId equals only another null id, otherwise String.equals decides; the two
      // required strings are compared directly because on this side they are never null.
      return ((this.accountId == null) ? (that.accountId() == null) : this.accountId.equals(that.accountId()))
          && this.maskedAccountNumber.equals(that.maskedAccountNumber())
          && this.productDescription.equals(that.productDescription());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null accountId contributes 0 before the next multiply, which keeps hashing consistent with
    // the null-tolerant equals.
    h$ ^= (accountId == null) ? 0 : this.accountId.hashCode();
    h$ *= 1000003;
    h$ ^= maskedAccountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= productDescription.hashCode();
    return h$;
  }

  @Override
  public String maskedAccountNumber() {
    return maskedAccountNumber;
  }

  @Override
  public String productDescription() {
    return productDescription;
  }

  @Override
  public String toString() {
    return "DebitCard{"
        + "accountId=" + accountId + ", "
        + "maskedAccountNumber=" + maskedAccountNumber + ", "
        + "productDescription=" + productDescription
        + "}";
  }

}
