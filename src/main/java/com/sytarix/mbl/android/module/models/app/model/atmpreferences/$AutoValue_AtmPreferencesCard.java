/*
 * Holds a debit card entry as an immutable value: last four digits, account id and account name.
 * Only accountId must be non-null. Both nullable fields are compared null-safely in equals and add
 * 0 to hashCode when absent.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import androidx.annotation.Nullable;

abstract class $AutoValue_AtmPreferencesCard extends AtmPreferencesCard {

  private final String last4Digits;

  private final String accountId;

  private final String accountName;

  public $AutoValue_AtmPreferencesCard(
      @Nullable String last4Digits,
      String accountId,
      @Nullable String accountName) {
    this.last4Digits = last4Digits;
    // A null accountId throws here, after last4Digits has already been assigned. The thrown
    // exception means no half-built card is returned.
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    this.accountName = accountName;
  }

  @Nullable
  @Override
  public String last4Digits() {
    return last4Digits;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Nullable
  @Override
  public String accountName() {
    return accountName;
  }

  @Override
  public String toString() {
    return "AtmPreferencesCard{"
        + "last4Digits=" + last4Digits + ", "
        + "accountId=" + accountId + ", "
        + "accountName=" + accountName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AtmPreferencesCard) {
      AtmPreferencesCard that = (AtmPreferencesCard) o;
      // Two cards are equal only when all three fields match, with a null last4Digits or
      // accountName equal only to another null.
      return (this.last4Digits == null ? that.last4Digits() == null : this.last4Digits.equals(that.last4Digits()))
          && this.accountId.equals(that.accountId())
          && (this.accountName == null ? that.accountName() == null : this.accountName.equals(that.accountName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For a card with both nullable fields null, the result is ((1000003 * 1000003) ^
    // accountId.hashCode()) * 1000003, with int overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (last4Digits == null) ? 0 : last4Digits.hashCode();
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= (accountName == null) ? 0 : accountName.hashCode();
    return h$;
  }

}
