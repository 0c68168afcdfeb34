/*
 * Holds an enrollment request made of an email address and two lists of account identifiers, one
 * for deposit accounts and one for credit card accounts, and gives value semantics over them. The
 * constructor rejects null for every field, so the accessors, equals, hashCode and toString can
 * use each field without null checks.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import java.util.List;

abstract class $AutoValue_FtuAccountEnrollRequest extends FtuAccountEnrollRequest {

  private final String emailAddress;
  private final List<String> activateDepositAccounts;
  private final List<String> activateCreditCardAccounts;

  /**
   * Checks each argument in order and throws NullPointerException naming the first null one; the
   * lists are kept as passed, so later changes by the caller show up in the accessors and in
   * hashCode.
   */
  public $AutoValue_FtuAccountEnrollRequest(
          String emailAddress,
          List<String> activateDepositAccounts,
          List<String> activateCreditCardAccounts) {
    if (emailAddress == null) {
      throw new NullPointerException("Null emailAddress");
    }
    this.emailAddress = emailAddress;
    if (activateDepositAccounts == null) {
      throw new NullPointerException("Null activateDepositAccounts");
    }
    this.activateDepositAccounts = activateDepositAccounts;
    if (activateCreditCardAccounts == null) {
      throw new NullPointerException("Null activateCreditCardAccounts");
    }
    this.activateCreditCardAccounts = activateCreditCardAccounts;
  }

  @Override
  public List<String> activateCreditCardAccounts() {
    return activateCreditCardAccounts;
  }

  @Override
  public List<String> activateDepositAccounts() {
    return activateDepositAccounts;
  }

  @Override
  public String emailAddress() {
    return emailAddress;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any FtuAccountEnrollRequest, not only this class, and reads the other side through
    // its accessors; list equality follows List.equals, so the order of identifiers matters.
    if (o instanceof FtuAccountEnrollRequest) {
      FtuAccountEnrollRequest that = (FtuAccountEnrollRequest) o;
      return (this.emailAddress.equals(that.emailAddress()))
           && (this.activateDepositAccounts.equals(that.activateDepositAccounts()))
           && (this.activateCreditCardAccounts.equals(that.activateCreditCardAccounts()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= emailAddress.hashCode();
    h$ *= 1000003;
    h$ ^= activateDepositAccounts.hashCode();
    h$ *= 1000003;
    h$ ^= activateCreditCardAccounts.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "FtuAccountEnrollRequest{"
        + "emailAddress=" + emailAddress + ", "
        + "activateDepositAccounts=" + activateDepositAccounts + ", "
        + "activateCreditCardAccounts=" + activateCreditCardAccounts
        + "}";
  }

}
