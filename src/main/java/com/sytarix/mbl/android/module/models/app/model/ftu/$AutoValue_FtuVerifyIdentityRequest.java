/*
 * Bundles an account number, a pin and an ssn string into one value, each rejected by the
 * constructor if null, with equals, hashCode and toString covering all three.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

abstract class $AutoValue_FtuVerifyIdentityRequest extends FtuVerifyIdentityRequest {

  private final String accountNumber;
  private final String pin;
  private final String ssn;

  /**
   * Checks run accountNumber, pin, ssn in that order, so the NullPointerException message names
   * the first missing value.
   */
  public $AutoValue_FtuVerifyIdentityRequest(
      String accountNumber,
      String pin,
      String ssn) {
    if (accountNumber == null) {
      throw new NullPointerException("Null accountNumber");
    }
    this.accountNumber = accountNumber;
    if (pin == null) {
      throw new NullPointerException("Null pin");
    }
    this.pin = pin;
    if (ssn == null) {
      throw new NullPointerException("Null ssn");
    }
    this.ssn = ssn;
  }

  @Override
  public String accountNumber() {
    return accountNumber;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison is against the FtuVerifyIdentityRequest type and its accessors, so any
    // implementation holding the same three strings is equal; all three must match exactly, case
    // included.
    if (o instanceof FtuVerifyIdentityRequest) {
      FtuVerifyIdentityRequest that = (FtuVerifyIdentityRequest) o;
      return (this.accountNumber.equals(that.accountNumber()))
           && (this.pin.equals(that.pin()))
           && (this.ssn.equals(that.ssn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= accountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= pin.hashCode();
    h$ *= 1000003;
    h$ ^= ssn.hashCode();
    return h$;
  }

  @Override
  public String pin() {
    return pin;
  }

  @Override
  public String ssn() {
    return ssn;
  }

  @Override
  public String toString() {
    return "FtuVerifyIdentityRequest{"
        + "accountNumber=" + accountNumber + ", "
        + "pin=" + pin + ", "
        + "ssn=" + ssn
        + "}";
  }

}
