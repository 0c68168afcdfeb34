package com.sytarix.mbl.vwallet.dao.client.dto;

import java.math.BigDecimal;
import java.time.LocalDate;

abstract class $AutoValue_VWStatementFee extends VWStatementFee {
  private final BigDecimal amount;

  private final String accountDescription;

  private final String scheduledTransactionType;

  private final LocalDate date;

  $AutoValue_VWStatementFee(
      BigDecimal amount,
      String accountDescription,
      String scheduledTransactionType,
      LocalDate date) {
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (accountDescription == null) {
      throw new NullPointerException("Null accountDescription");
    }
    this.accountDescription = accountDescription;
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
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public String accountDescription() {
    return accountDescription;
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
    return "VWStatementFee{"
         + "amount=" + amount + ", "
         + "accountDescription=" + accountDescription + ", "
         + "scheduledTransactionType=" + scheduledTransactionType + ", "
         + "date=" + date
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWStatementFee) {
      VWStatementFee that = (VWStatementFee) o;
      return this.amount.equals(that.amount())
          && this.accountDescription.equals(that.accountDescription())
          && this.scheduledTransactionType.equals(that.scheduledTransactionType())
          && this.date.equals(that.date());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= amount.hashCode();
    h$ *= 1000003;
    h$ ^= accountDescription.hashCode();
    h$ *= 1000003;
    h$ ^= scheduledTransactionType.hashCode();
    h$ *= 1000003;
    h$ ^= date.hashCode();
    return h$;
  }
}
