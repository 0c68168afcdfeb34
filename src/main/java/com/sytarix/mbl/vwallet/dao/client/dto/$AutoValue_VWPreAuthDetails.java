package com.sytarix.mbl.vwallet.dao.client.dto;

import java.math.BigDecimal;
import java.time.LocalDate;

abstract class $AutoValue_VWPreAuthDetails extends VWPreAuthDetails {
  private final String id;

  private final String payee;

  private final BigDecimal amount;

  private final String startDate;

  private final String nextOnDate;

  private final String frequency;

  private final String scheduledTransactionType;

  private final LocalDate date;

  $AutoValue_VWPreAuthDetails(
      String id,
      String payee,
      BigDecimal amount,
      String startDate,
      String nextOnDate,
      String frequency,
      String scheduledTransactionType,
      LocalDate date) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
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
    if (nextOnDate == null) {
      throw new NullPointerException("Null nextOnDate");
    }
    this.nextOnDate = nextOnDate;
    if (frequency == null) {
      throw new NullPointerException("Null frequency");
    }
    this.frequency = frequency;
    if (scheduledTransactionType == null) {
      throw new NullPointerException("Null scheduledTransactionType");
    }
    this.scheduledTransactionType = scheduledTransactionType;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
  }

  @Override
  public String id() {
    return id;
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
  public String nextOnDate() {
    return nextOnDate;
  }

  @Override
  public String frequency() {
    return frequency;
  }

  @Override
  public String scheduledTransactionType() {
    return scheduledTransactionType;
  }

  @Override
  public LocalDate date() {
    return date;
  }

  @Override
  public String toString() {
    return "VWPreAuthDetails{"
         + "id=" + id + ", "
         + "payee=" + payee + ", "
         + "amount=" + amount + ", "
         + "startDate=" + startDate + ", "
         + "nextOnDate=" + nextOnDate + ", "
         + "frequency=" + frequency + ", "
         + "scheduledTransactionType=" + scheduledTransactionType + ", "
         + "date=" + date
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWPreAuthDetails) {
      VWPreAuthDetails that = (VWPreAuthDetails) o;
      return this.id.equals(that.id())
          && this.payee.equals(that.payee())
          && this.amount.equals(that.amount())
          && this.startDate.equals(that.startDate())
          && this.nextOnDate.equals(that.nextOnDate())
          && this.frequency.equals(that.frequency())
          && this.scheduledTransactionType.equals(that.scheduledTransactionType())
          && this.date.equals(that.date());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= payee.hashCode();
    h$ *= 1000003;
    h$ ^= amount.hashCode();
    h$ *= 1000003;
    h$ ^= startDate.hashCode();
    h$ *= 1000003;
    h$ ^= nextOnDate.hashCode();
    h$ *= 1000003;
    h$ ^= frequency.hashCode();
    h$ *= 1000003;
    h$ ^= scheduledTransactionType.hashCode();
    h$ *= 1000003;
    h$ ^= date.hashCode();
    return h$;
  }
}
