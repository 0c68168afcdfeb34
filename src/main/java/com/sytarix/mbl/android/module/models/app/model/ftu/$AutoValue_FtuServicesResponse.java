/*
 * Carries the result of a services lookup: an email address, an optional list of enrollment
 * messages and six lists of FtuEligibleAccount grouped by deposit, credit card and virtual wallet
 * status. The constructor requires every field except enrollmentMessages to be non-null, so equals
 * and hashCode special-case only that one field. Equality and hashing walk the fields in the same
 * declaration order, and the lists compare element by element through FtuEligibleAccount.equals.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_FtuServicesResponse extends FtuServicesResponse {

  private final String emailAddress;
  /**
   * The only optional field; it may be null, and that is kept distinct from an empty list because
   * equals and hashCode treat the two differently.
   */
  private final List<String> enrollmentMessages;
  private final List<FtuEligibleAccount> activatedDepositAccounts;
  private final List<FtuEligibleAccount> eligibleDepositAccounts;
  private final List<FtuEligibleAccount> eligibleCreditCardAccounts;
  private final List<FtuEligibleAccount> ineligibleCreditCardAccounts;
  private final List<FtuEligibleAccount> suppressedCreditCardAccounts;
  private final List<FtuEligibleAccount> virtualWalletAccounts;

  /**
   * Checks are made in parameter order, so with several nulls the exception names the first one
   * checked; enrollmentMessages is stored without a check, and a null there is legal.
   */
  public $AutoValue_FtuServicesResponse(
          String emailAddress,
          @Nullable List<String> enrollmentMessages,
          List<FtuEligibleAccount> activatedDepositAccounts,
          List<FtuEligibleAccount> eligibleDepositAccounts,
          List<FtuEligibleAccount> eligibleCreditCardAccounts,
          List<FtuEligibleAccount> ineligibleCreditCardAccounts,
          List<FtuEligibleAccount> suppressedCreditCardAccounts,
          List<FtuEligibleAccount> virtualWalletAccounts) {
    if (emailAddress == null) {
      throw new NullPointerException("Null emailAddress");
    }
    this.emailAddress = emailAddress;
    // No null check here, matching the @Nullable parameter; the accessor returns whatever was
    // passed.
    this.enrollmentMessages = enrollmentMessages;
    if (activatedDepositAccounts == null) {
      throw new NullPointerException("Null activatedDepositAccounts");
    }
    this.activatedDepositAccounts = activatedDepositAccounts;
    if (eligibleDepositAccounts == null) {
      throw new NullPointerException("Null eligibleDepositAccounts");
    }
    this.eligibleDepositAccounts = eligibleDepositAccounts;
    if (eligibleCreditCardAccounts == null) {
      throw new NullPointerException("Null eligibleCreditCardAccounts");
    }
    this.eligibleCreditCardAccounts = eligibleCreditCardAccounts;
    if (ineligibleCreditCardAccounts == null) {
      throw new NullPointerException("Null ineligibleCreditCardAccounts");
    }
    this.ineligibleCreditCardAccounts = ineligibleCreditCardAccounts;
    if (suppressedCreditCardAccounts == null) {
      throw new NullPointerException("Null suppressedCreditCardAccounts");
    }
    this.suppressedCreditCardAccounts = suppressedCreditCardAccounts;
    if (virtualWalletAccounts == null) {
      throw new NullPointerException("Null virtualWalletAccounts");
    }
    this.virtualWalletAccounts = virtualWalletAccounts;
  }

  @Override
  public List<FtuEligibleAccount> activatedDepositAccounts() {
    return activatedDepositAccounts;
  }

  @Override
  public List<FtuEligibleAccount> eligibleCreditCardAccounts() {
    return eligibleCreditCardAccounts;
  }

  @Override
  public List<FtuEligibleAccount> eligibleDepositAccounts() {
    return eligibleDepositAccounts;
  }

  @Override
  public String emailAddress() {
    return emailAddress;
  }

  @Override
  @Nullable
  public List<String> enrollmentMessages() {
    return enrollmentMessages;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FtuServicesResponse) {
      FtuServicesResponse that = (FtuServicesResponse) o;
      // For enrollmentMessages, two nulls match and a null never matches a list, even an empty
      // one; every other list must match in size, order and element values.
      return (this.emailAddress.equals(that.emailAddress()))
           && (this.enrollmentMessages == null ? that.enrollmentMessages() == null : this.enrollmentMessages.equals(that.enrollmentMessages()))
           && (this.activatedDepositAccounts.equals(that.activatedDepositAccounts()))
           && (this.eligibleDepositAccounts.equals(that.eligibleDepositAccounts()))
           && (this.eligibleCreditCardAccounts.equals(that.eligibleCreditCardAccounts()))
           && (this.ineligibleCreditCardAccounts.equals(that.ineligibleCreditCardAccounts()))
           && (this.suppressedCreditCardAccounts.equals(that.suppressedCreditCardAccounts()))
           && (this.virtualWalletAccounts.equals(that.virtualWalletAccounts()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the eight fields in declaration order; each step multiplies the running value by
    // 1000003 and XORs in the next field's hash, and int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= emailAddress.hashCode();
    h$ *= 1000003;
    // A null message list adds 0, while an empty list adds 1 under the List.hashCode contract, so
    // null and empty hash apart, in line with equals.
    h$ ^= (enrollmentMessages == null) ? 0 : enrollmentMessages.hashCode();
    h$ *= 1000003;
    h$ ^= activatedDepositAccounts.hashCode();
    h$ *= 1000003;
    h$ ^= eligibleDepositAccounts.hashCode();
    h$ *= 1000003;
    h$ ^= eligibleCreditCardAccounts.hashCode();
    h$ *= 1000003;
    h$ ^= ineligibleCreditCardAccounts.hashCode();
    h$ *= 1000003;
    h$ ^= suppressedCreditCardAccounts.hashCode();
    h$ *= 1000003;
    h$ ^= virtualWalletAccounts.hashCode();
    return h$;
  }

  @Override
  public List<FtuEligibleAccount> ineligibleCreditCardAccounts() {
    return ineligibleCreditCardAccounts;
  }

  @Override
  public List<FtuEligibleAccount> suppressedCreditCardAccounts() {
    return suppressedCreditCardAccounts;
  }

  @Override
  public String toString() {
    // Prints each list through its own toString, and a null message list prints as the text null.
    return "FtuServicesResponse{"
        + "emailAddress=" + emailAddress + ", "
        + "enrollmentMessages=" + enrollmentMessages + ", "
        + "activatedDepositAccounts=" + activatedDepositAccounts + ", "
        + "eligibleDepositAccounts=" + eligibleDepositAccounts + ", "
        + "eligibleCreditCardAccounts=" + eligibleCreditCardAccounts + ", "
        + "ineligibleCreditCardAccounts=" + ineligibleCreditCardAccounts + ", "
        + "suppressedCreditCardAccounts=" + suppressedCreditCardAccounts + ", "
        + "virtualWalletAccounts=" + virtualWalletAccounts
        + "}";
  }

  @Override
  public List<FtuEligibleAccount> virtualWalletAccounts() {
    return virtualWalletAccounts;
  }

}
