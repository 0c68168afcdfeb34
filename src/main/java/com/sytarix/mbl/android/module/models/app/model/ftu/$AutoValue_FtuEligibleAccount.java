/*
 * Describes one account by a masked number, an id and a product description, all three required to
 * be non-null. Equality and hashing cover every field in declaration order.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

abstract class $AutoValue_FtuEligibleAccount extends FtuEligibleAccount {

  private final String maskedAccountNumber;
  private final String accountId;
  private final String accountProductDesc;

  /**
   * Checks maskedAccountNumber, then accountId, then accountProductDesc; the first null one stops
   * construction with a NullPointerException that names it.
   */
  public $AutoValue_FtuEligibleAccount(
      String maskedAccountNumber,
      String accountId,
      String accountProductDesc) {
    if (maskedAccountNumber == null) {
      throw new NullPointerException("Null maskedAccountNumber");
    }
    this.maskedAccountNumber = maskedAccountNumber;
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (accountProductDesc == null) {
      throw new NullPointerException("Null accountProductDesc");
    }
    this.accountProductDesc = accountProductDesc;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Override
  public String accountProductDesc() {
    return accountProductDesc;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FtuEligibleAccount can compare equal, since the test is on the parent type and reads the
    // other values through its accessors; two accounts are equal only when all three strings
    // match.
    if (o instanceof FtuEligibleAccount) {
      FtuEligibleAccount that = (FtuEligibleAccount) o;
      return (this.maskedAccountNumber.equals(that.maskedAccountNumber()))
           && (this.accountId.equals(that.accountId()))
           && (this.accountProductDesc.equals(that.accountProductDesc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The three field hashes are folded in one after another by multiplying and then XORing, as in
    // the other value types here.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= maskedAccountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= accountProductDesc.hashCode();
    return h$;
  }

  @Override
  public String maskedAccountNumber() {
    return maskedAccountNumber;
  }

  @Override
  public String toString() {
    return "FtuEligibleAccount{"
        + "maskedAccountNumber=" + maskedAccountNumber + ", "
        + "accountId=" + accountId + ", "
        + "accountProductDesc=" + accountProductDesc
        + "}";
  }

}
