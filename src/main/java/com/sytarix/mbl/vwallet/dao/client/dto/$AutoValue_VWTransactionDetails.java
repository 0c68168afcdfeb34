package com.sytarix.mbl.vwallet.dao.client.dto;

import java.math.BigDecimal;

abstract class $AutoValue_VWTransactionDetails extends VWTransactionDetails {
  private final String title;

  private final BigDecimal amount;

  private final BigDecimal balance;

  private final String category;

  $AutoValue_VWTransactionDetails(
      String title,
      BigDecimal amount,
      BigDecimal balance,
      String category) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (balance == null) {
      throw new NullPointerException("Null balance");
    }
    this.balance = balance;
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public BigDecimal balance() {
    return balance;
  }

  @Override
  public String category() {
    return category;
  }

  @Override
  public String toString() {
    return "VWTransactionDetails{"
         + "title=" + title + ", "
         + "amount=" + amount + ", "
         + "balance=" + balance + ", "
         + "category=" + category
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWTransactionDetails) {
      VWTransactionDetails that = (VWTransactionDetails) o;
      return this.title.equals(that.title())
          && this.amount.equals(that.amount())
          && this.balance.equals(that.balance())
          && this.category.equals(that.category());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= amount.hashCode();
    h$ *= 1000003;
    h$ ^= balance.hashCode();
    h$ *= 1000003;
    h$ ^= category.hashCode();
    return h$;
  }
}
