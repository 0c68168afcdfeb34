/*
 * Abstract value implementation behind XTAccount, with four required strings and an optional
 * product description. The constructor checks the required fields in declaration order and throws
 * NullPointerException naming the first null one. equals, hashCode and toString use all five
 * fields and handle the optional one null-safely.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer;

import androidx.annotation.Nullable;

abstract class $AutoValue_XTAccount extends XTAccount {

  private final String displayName;
  private final String accountType;
  private final String maskedAccountNumber;
  private final String bankName;
  private final String productDescription;

  public $AutoValue_XTAccount(
      String displayName,
      String accountType,
      String maskedAccountNumber,
      String bankName,
      @Nullable String productDescription) {
    if (displayName == null) {
      throw new NullPointerException("Null displayName");
    }
    this.displayName = displayName;
    if (accountType == null) {
      throw new NullPointerException("Null accountType");
    }
    this.accountType = accountType;
    if (maskedAccountNumber == null) {
      throw new NullPointerException("Null maskedAccountNumber");
    }
    this.maskedAccountNumber = maskedAccountNumber;
    if (bankName == null) {
      throw new NullPointerException("Null bankName");
    }
    this.bankName = bankName;
    // There is no null check here, because productDescription is the only field allowed to be
    // null.
    this.productDescription = productDescription;
  }

  @Override
  public String displayName() {
    return displayName;
  }

  @Override
  public String accountType() {
    return accountType;
  }

  @Override
  public String maskedAccountNumber() {
    return maskedAccountNumber;
  }

  @Override
  public String bankName() {
    return bankName;
  }

  @Nullable
  @Override
  public String productDescription() {
    return productDescription;
  }

  @Override
  public String toString() {
    // The output includes maskedAccountNumber, and it shows productDescription=null when the
    // description is absent.
    return "XTAccount{"
        + "displayName=" + displayName + ", "
        + "accountType=" + accountType + ", "
        + "maskedAccountNumber=" + maskedAccountNumber + ", "
        + "bankName=" + bankName + ", "
        + "productDescription=" + productDescription
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof XTAccount) {
      XTAccount that = (XTAccount) o;
      // The required fields are compared with equals directly, since the constructor guarantees
      // they are non-null. productDescription counts as equal when both sides are null.
      return this.displayName.equals(that.displayName())
          && this.accountType.equals(that.accountType())
          && this.maskedAccountNumber.equals(that.maskedAccountNumber())
          && this.bankName.equals(that.bankName())
          && (this.productDescription == null ? that.productDescription() == null : this.productDescription.equals(that.productDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= displayName.hashCode();
    h$ *= 1000003;
    h$ ^= accountType.hashCode();
    h$ *= 1000003;
    h$ ^= maskedAccountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= bankName.hashCode();
    h$ *= 1000003;
    // A null productDescription contributes 0, so the XOR leaves the result of the multiply
    // unchanged. The int multiplications wrap silently on overflow.
    h$ ^= (productDescription == null) ? 0 : productDescription.hashCode();
    return h$;
  }

}
