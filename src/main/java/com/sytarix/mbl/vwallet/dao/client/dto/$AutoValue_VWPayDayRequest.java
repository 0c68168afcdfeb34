package com.sytarix.mbl.vwallet.dao.client.dto;

import java.math.BigDecimal;

abstract class $AutoValue_VWPayDayRequest extends VWPayDayRequest {
  private final String nickname;

  private final String startDate;

  private final BigDecimal estimatedPay;

  private final String frequency;

  private final VWOtherFrequency otherFrequency;

  $AutoValue_VWPayDayRequest(
      String nickname,
      String startDate,
      BigDecimal estimatedPay,
      String frequency,
      VWOtherFrequency otherFrequency) {
    if (nickname == null) {
      throw new NullPointerException("Null nickname");
    }
    this.nickname = nickname;
    if (startDate == null) {
      throw new NullPointerException("Null startDate");
    }
    this.startDate = startDate;
    if (estimatedPay == null) {
      throw new NullPointerException("Null estimatedPay");
    }
    this.estimatedPay = estimatedPay;
    if (frequency == null) {
      throw new NullPointerException("Null frequency");
    }
    this.frequency = frequency;
    if (otherFrequency == null) {
      throw new NullPointerException("Null otherFrequency");
    }
    this.otherFrequency = otherFrequency;
  }

  @Override
  public String nickname() {
    return nickname;
  }

  @Override
  public String startDate() {
    return startDate;
  }

  @Override
  public BigDecimal estimatedPay() {
    return estimatedPay;
  }

  @Override
  public String frequency() {
    return frequency;
  }

  @Override
  public VWOtherFrequency otherFrequency() {
    return otherFrequency;
  }

  @Override
  public String toString() {
    return "VWPayDayRequest{"
         + "nickname=" + nickname + ", "
         + "startDate=" + startDate + ", "
         + "estimatedPay=" + estimatedPay + ", "
         + "frequency=" + frequency + ", "
         + "otherFrequency=" + otherFrequency
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWPayDayRequest) {
      VWPayDayRequest that = (VWPayDayRequest) o;
      return this.nickname.equals(that.nickname())
          && this.startDate.equals(that.startDate())
          && this.estimatedPay.equals(that.estimatedPay())
          && this.frequency.equals(that.frequency())
          && this.otherFrequency.equals(that.otherFrequency());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= nickname.hashCode();
    h$ *= 1000003;
    h$ ^= startDate.hashCode();
    h$ *= 1000003;
    h$ ^= estimatedPay.hashCode();
    h$ *= 1000003;
    h$ ^= frequency.hashCode();
    h$ *= 1000003;
    h$ ^= otherFrequency.hashCode();
    return h$;
  }
}
