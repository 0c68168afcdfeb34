/*
 * Immutable response holding a required confirmation number and a required payer available balance
 * as a BigDecimal. The constructor null-checks both, so neither accessor returns null. equals and
 * hashCode combine the two fields.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import java.math.BigDecimal;

abstract class $AutoValue_OnyxSubmitPaymentResponse extends OnyxSubmitPaymentResponse {

  private final String confirmationNumber;

  private final BigDecimal payerAccountAvailableBalance;

  public $AutoValue_OnyxSubmitPaymentResponse(
      String confirmationNumber,
      BigDecimal payerAccountAvailableBalance) {
    if (confirmationNumber == null) {
      throw new NullPointerException("Null confirmationNumber");
    }
    this.confirmationNumber = confirmationNumber;
    if (payerAccountAvailableBalance == null) {
      throw new NullPointerException("Null payerAccountAvailableBalance");
    }
    this.payerAccountAvailableBalance = payerAccountAvailableBalance;
  }

  @Override
  public String confirmationNumber() {
    return confirmationNumber;
  }

  @Override
  public BigDecimal payerAccountAvailableBalance() {
    return payerAccountAvailableBalance;
  }

  @Override
  public String toString() {
    return "OnyxSubmitPaymentResponse{"
        + "confirmationNumber=" + confirmationNumber + ", "
        + "payerAccountAvailableBalance=" + payerAccountAvailableBalance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OnyxSubmitPaymentResponse) {
      OnyxSubmitPaymentResponse that = (OnyxSubmitPaymentResponse) o;
      // The balance is compared with BigDecimal.equals, which includes scale, so balances of 12.5
      // and 12.50 make two otherwise identical responses unequal.
      return (this.confirmationNumber.equals(that.confirmationNumber()))
           && (this.payerAccountAvailableBalance.equals(that.payerAccountAvailableBalance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field is mixed in as h = (h * 1000003) ^ fieldHash.
    // BigDecimal.hashCode also depends on scale, so the hash stays consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= this.confirmationNumber.hashCode();
    h *= 1000003;
    h ^= this.payerAccountAvailableBalance.hashCode();
    return h;
  }

}
