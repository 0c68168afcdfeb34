package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.framework.ux.navigation.Page;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

abstract class $AutoValue_VWPaydayDetails extends VWPaydayDetails {
  private final String id;

  private final String startDate;

  private final String nextOnDate;

  private final BigDecimal estimatedPay;

  private final String frequency;

  private final String nickname;

  private final VWOtherFrequency otherFrequency;

  private final BigDecimal runningBalance;

  $AutoValue_VWPaydayDetails(
      String id,
      String startDate,
      String nextOnDate,
      BigDecimal estimatedPay,
      String frequency,
      String nickname,
      VWOtherFrequency otherFrequency,
      BigDecimal runningBalance) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (startDate == null) {
      throw new NullPointerException("Null startDate");
    }
    this.startDate = startDate;
    if (nextOnDate == null) {
      throw new NullPointerException("Null nextOnDate");
    }
    this.nextOnDate = nextOnDate;
    if (estimatedPay == null) {
      throw new NullPointerException("Null estimatedPay");
    }
    this.estimatedPay = estimatedPay;
    if (frequency == null) {
      throw new NullPointerException("Null frequency");
    }
    this.frequency = frequency;
    if (nickname == null) {
      throw new NullPointerException("Null nickname");
    }
    this.nickname = nickname;
    if (otherFrequency == null) {
      throw new NullPointerException("Null otherFrequency");
    }
    this.otherFrequency = otherFrequency;
    if (runningBalance == null) {
      throw new NullPointerException("Null runningBalance");
    }
    this.runningBalance = runningBalance;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String startDate() {
    return startDate;
  }

  @Override
  public String nextOnDate() {
    return nextOnDate;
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
  public String nickname() {
    return nickname;
  }

  @Override
  public VWOtherFrequency otherFrequency() {
    return otherFrequency;
  }

  @Override
  public BigDecimal runningBalance() {
    return runningBalance;
  }

  @Override
  public String toString() {
    return "VWPaydayDetails{"
         + "id=" + id + ", "
         + "startDate=" + startDate + ", "
         + "nextOnDate=" + nextOnDate + ", "
         + "estimatedPay=" + estimatedPay + ", "
         + "frequency=" + frequency + ", "
         + "nickname=" + nickname + ", "
         + "otherFrequency=" + otherFrequency + ", "
         + "runningBalance=" + runningBalance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWPaydayDetails) {
      VWPaydayDetails that = (VWPaydayDetails) o;
      return this.id.equals(that.id())
          && this.startDate.equals(that.startDate())
          && this.nextOnDate.equals(that.nextOnDate())
          && this.estimatedPay.equals(that.estimatedPay())
          && this.frequency.equals(that.frequency())
          && this.nickname.equals(that.nickname())
          && this.otherFrequency.equals(that.otherFrequency())
          && this.runningBalance.equals(that.runningBalance());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= startDate.hashCode();
    h$ *= 1000003;
    h$ ^= nextOnDate.hashCode();
    h$ *= 1000003;
    h$ ^= estimatedPay.hashCode();
    h$ *= 1000003;
    h$ ^= frequency.hashCode();
    h$ *= 1000003;
    h$ ^= nickname.hashCode();
    h$ *= 1000003;
    h$ ^= otherFrequency.hashCode();
    h$ *= 1000003;
    h$ ^= runningBalance.hashCode();
    return h$;
  }
}
