/*
 * Holds one account's ATM preferences as an immutable value of eleven fields. The constructor
 * rejects only a null accountId or mdmContractIdentifier; the other nine values may be null, and
 * fastCashAmount is a plain int. Every accessor returns its stored field directly. equals and
 * hashCode visit the same eleven fields in the same order, which keeps them consistent: objects
 * that compare equal also hash equal. toString prints the fields in that order too.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import androidx.annotation.Nullable;

import java.util.Map;

abstract class $AutoValue_AtmPreferences extends AtmPreferences {

  private final String maskedAccountNumber;

  private final String accountId;

  private final String mdmContractIdentifier;

  private final int fastCashAmount;

  /**
   * The map reference is kept as passed. A later change to that map shows through languages() and
   * alters equals and hashCode, so treat it as read-only once it has been handed in.
   */
  private final Map<String, String> languages;

  private final String expressFund;

  private final String language;

  private final String receiptOption;

  private final Map<String, String> receiptOptions;

  private final String operation;

  private final String emailAddress;

  public $AutoValue_AtmPreferences(
      @Nullable String maskedAccountNumber,
      String accountId,
      String mdmContractIdentifier,
      int fastCashAmount,
      @Nullable Map<String, String> languages,
      @Nullable String expressFund,
      @Nullable String language,
      @Nullable String receiptOption,
      @Nullable Map<String, String> receiptOptions,
      @Nullable String operation,
      @Nullable String emailAddress) {
    // maskedAccountNumber is assigned before the checks, but if either check then throws, no
    // object escapes and the assignment has no effect.
    this.maskedAccountNumber = maskedAccountNumber;
    // accountId and mdmContractIdentifier are the only reference fields guarded here. That is why
    // equals and hashCode call their methods without null tests while wrapping every other
    // reference field in one.
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (mdmContractIdentifier == null) {
      throw new NullPointerException("Null mdmContractIdentifier");
    }
    this.mdmContractIdentifier = mdmContractIdentifier;
    this.fastCashAmount = fastCashAmount;
    this.languages = languages;
    this.expressFund = expressFund;
    this.language = language;
    this.receiptOption = receiptOption;
    this.receiptOptions = receiptOptions;
    this.operation = operation;
    this.emailAddress = emailAddress;
  }

  @Nullable
  @Override
  public String maskedAccountNumber() {
    return maskedAccountNumber;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Override
  public String mdmContractIdentifier() {
    return mdmContractIdentifier;
  }

  @Override
  public int fastCashAmount() {
    return fastCashAmount;
  }

  @Nullable
  @Override
  public Map<String, String> languages() {
    return languages;
  }

  @Nullable
  @Override
  public String expressFund() {
    return expressFund;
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

  @Nullable
  @Override
  public Map<String, String> receiptOptions() {
    return receiptOptions;
  }

  @Nullable
  @Override
  public String operation() {
    return operation;
  }

  @Nullable
  @Override
  public String emailAddress() {
    return emailAddress;
  }

  @Override
  public String toString() {
    // String concatenation prints a null field as the text null. Maps are printed through their
    // own toString, for example {key=value}.
    return "AtmPreferences{"
        + "maskedAccountNumber=" + maskedAccountNumber + ", "
        + "accountId=" + accountId + ", "
        + "mdmContractIdentifier=" + mdmContractIdentifier + ", "
        + "fastCashAmount=" + fastCashAmount + ", "
        + "languages=" + languages + ", "
        + "expressFund=" + expressFund + ", "
        + "language=" + language + ", "
        + "receiptOption=" + receiptOption + ", "
        + "receiptOptions=" + receiptOptions + ", "
        + "operation=" + operation + ", "
        + "emailAddress=" + emailAddress
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AtmPreferences) {
      AtmPreferences that = (AtmPreferences) o;
      // The maps are compared with Map.equals, which matches entries regardless of iteration order
      // or map class. The strings are compared by content, and fastCashAmount by ==.
      return (this.maskedAccountNumber == null ? that.maskedAccountNumber() == null : this.maskedAccountNumber.equals(that.maskedAccountNumber()))
          && this.accountId.equals(that.accountId())
          && this.mdmContractIdentifier.equals(that.mdmContractIdentifier())
          && this.fastCashAmount == that.fastCashAmount()
          && (this.languages == null ? that.languages() == null : this.languages.equals(that.languages()))
          && (this.expressFund == null ? that.expressFund() == null : this.expressFund.equals(that.expressFund()))
          && (this.language == null ? that.language() == null : this.language.equals(that.language()))
          && (this.receiptOption == null ? that.receiptOption() == null : this.receiptOption.equals(that.receiptOption()))
          && (this.receiptOptions == null ? that.receiptOptions() == null : this.receiptOptions.equals(that.receiptOptions()))
          && (this.operation == null ? that.operation() == null : this.operation.equals(that.operation()))
          && (this.emailAddress == null ? that.emailAddress() == null : this.emailAddress.equals(that.emailAddress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The same multiply-by-1000003-then-XOR step runs once per field, eleven times. For example,
    // at the fourth step a fastCashAmount of 40 is XOR-ed in as 40 after the running value is
    // multiplied. Map.hashCode sums its entry hashes, so equal maps give equal contributions.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (maskedAccountNumber == null) ? 0 : maskedAccountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= mdmContractIdentifier.hashCode();
    h$ *= 1000003;
    h$ ^= fastCashAmount;
    h$ *= 1000003;
    h$ ^= (languages == null) ? 0 : languages.hashCode();
    h$ *= 1000003;
    h$ ^= (expressFund == null) ? 0 : expressFund.hashCode();
    h$ *= 1000003;
    h$ ^= (language == null) ? 0 : language.hashCode();
    h$ *= 1000003;
    h$ ^= (receiptOption == null) ? 0 : receiptOption.hashCode();
    h$ *= 1000003;
    h$ ^= (receiptOptions == null) ? 0 : receiptOptions.hashCode();
    h$ *= 1000003;
    h$ ^= (operation == null) ? 0 : operation.hashCode();
    h$ *= 1000003;
    h$ ^= (emailAddress == null) ? 0 : emailAddress.hashCode();
    return h$;
  }

}
