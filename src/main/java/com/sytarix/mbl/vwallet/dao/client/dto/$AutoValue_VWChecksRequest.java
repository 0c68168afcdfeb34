package com.sytarix.mbl.vwallet.dao.client.dto;

import java.math.BigDecimal;

abstract class $AutoValue_VWChecksRequest extends VWChecksRequest {
  private final String getRecipient;

  private final BigDecimal getAmount;

  private final long getCheckNumber;

  $AutoValue_VWChecksRequest(
      String getRecipient,
      BigDecimal getAmount,
      long getCheckNumber) {
    if (getRecipient == null) {
      throw new NullPointerException("Null getRecipient");
    }
    this.getRecipient = getRecipient;
    if (getAmount == null) {
      throw new NullPointerException("Null getAmount");
    }
    this.getAmount = getAmount;
    this.getCheckNumber = getCheckNumber;
  }

  @Override
  public String getRecipient() {
    return getRecipient;
  }

  @Override
  public BigDecimal getAmount() {
    return getAmount;
  }

  @Override
  public long getCheckNumber() {
    return getCheckNumber;
  }

  @Override
  public String toString() {
    return "VWChecksRequest{"
         + "getRecipient=" + getRecipient + ", "
         + "getAmount=" + getAmount + ", "
         + "getCheckNumber=" + getCheckNumber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWChecksRequest) {
      VWChecksRequest that = (VWChecksRequest) o;
      return this.getRecipient.equals(that.getRecipient())
          && this.getAmount.equals(that.getAmount())
          && this.getCheckNumber == that.getCheckNumber();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= getRecipient.hashCode();
    h$ *= 1000003;
    h$ ^= getAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((getCheckNumber >>> 32) ^ getCheckNumber);
    return h$;
  }
}
