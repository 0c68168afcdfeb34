package com.sytarix.mbl.vwallet.dao.client.dto;

import java.math.BigDecimal;

abstract class $AutoValue_VWPreAuthRequest extends VWPreAuthRequest {
  private final String payee;

  private final BigDecimal amount;

  private final String startDate;

  private final String frequency;

  $AutoValue_VWPreAuthRequest(
      String payee,
      BigDecimal amount,
      String startDate,
      String frequency) {
    if (payee == null) {
      throw new NullPointerException("Null payee");
    }
    this.payee = payee;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (startDate == null) {
      throw new NullPointerException("Null startDate");
    }
    this.startDate = startDate;
    if (frequency == null) {
      throw new NullPointerException("Null frequency");
    }
    this.frequency = frequency;
  }

  @Override
  public String payee() {
    return payee;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public String startDate() {
    return startDate;
  }

  @Override
  public String frequency() {
    return frequency;
  }

  @Override
  public String toString() {
    return "VWPreAuthRequest{"
         + "payee=" + payee + ", "
         + "amount=" + amount + ", "
         + "startDate=" + startDate + ", "
         + "frequency=" + frequency
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWPreAuthRequest) {
      VWPreAuthRequest that = (VWPreAuthRequest) o;
      return this.payee.equals(that.payee())
          && this.amount.equals(that.amount())
          && this.startDate.equals(that.startDate())
          && this.frequency.equals(that.frequency());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= payee.hashCode();
    h$ *= 1000003;
    h$ ^= amount.hashCode();
    h$ *= 1000003;
    h$ ^= startDate.hashCode();
    h$ *= 1000003;
    h$ ^= frequency.hashCode();
    return h$;
  }
}
