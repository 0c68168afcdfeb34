/*
 * Holds an ATM preference update as an immutable value of four fields: account, fast cash amount,
 * language and receipt option. The constructor checks and stores them, and the accessors return
 * them unchanged. equals, hashCode and toString all read the same four fields. Only accountId is
 * refused when null.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import androidx.annotation.Nullable;

abstract class $AutoValue_AtmPreferenceUpdateRequest extends AtmPreferenceUpdateRequest {

  private final String accountId;

  private final int fastCashAmount;

  private final String language;

  private final String receiptOption;

  public $AutoValue_AtmPreferenceUpdateRequest(
      String accountId,
      int fastCashAmount,
      @Nullable String language,
      @Nullable String receiptOption) {
    // Refusing a null accountId here lets equals and hashCode call accountId.equals and
    // accountId.hashCode later without a null guard.
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    this.fastCashAmount = fastCashAmount;
    this.language = language;
    this.receiptOption = receiptOption;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Override
  public int fastCashAmount() {
    return fastCashAmount;
  }

  @Nullable
  @Override
  public String language() {
    return language;
  }

  @Nullable
  @Override
  public String receiptOption() {
    return receiptOption;
  }

  @Override
  public String toString() {
    return "AtmPreferenceUpdateRequest{"
        + "accountId=" + accountId + ", "
        + "fastCashAmount=" + fastCashAmount + ", "
        + "language=" + language + ", "
        + "receiptOption=" + receiptOption
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract parent and reads the other side through its accessors, so
    // any AtmPreferenceUpdateRequest holding equal values compares equal. The nullable language
    // and receiptOption count as equal when both are null.
    if (o instanceof AtmPreferenceUpdateRequest) {
      AtmPreferenceUpdateRequest that = (AtmPreferenceUpdateRequest) o;
      return this.accountId.equals(that.accountId())
          && this.fastCashAmount == that.fastCashAmount()
          && (this.language == null ? that.language() == null : this.language.equals(that.language()))
          && (this.receiptOption == null ? that.receiptOption() == null : this.receiptOption.equals(that.receiptOption()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing. int overflow wraps
    // silently, and field order changes the result. A null string adds 0, and fastCashAmount is
    // XOR-ed as its raw int value.
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= fastCashAmount;
    h$ *= 1000003;
    h$ ^= (language == null) ? 0 : language.hashCode();
    h$ *= 1000003;
    h$ ^= (receiptOption == null) ? 0 : receiptOption.hashCode();
    return h$;
  }

}
