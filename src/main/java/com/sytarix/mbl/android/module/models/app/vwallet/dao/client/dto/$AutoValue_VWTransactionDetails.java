/*
 * Holds four required values, a title, an amount, a balance and a category, rejecting any null
 * when constructed, so the accessors, equality, hashing and string form can all use the fields
 * without null handling.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import java.math.BigDecimal;

abstract class $AutoValue_VWTransactionDetails extends VWTransactionDetails {

  private final String title;

  private final BigDecimal amount;

  private final BigDecimal balance;

  private final String category;

  /**
   * Fields are validated in declaration order and the first null one names itself, so a present
   * title with a null amount throws "Null amount" before balance or category are checked.
   */
  public $AutoValue_VWTransactionDetails(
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWTransactionDetails) {
      VWTransactionDetails that = (VWTransactionDetails) o;
      // Titles and categories compare as exact, case-sensitive strings, and amount and balance
      // compare including BigDecimal scale.
      return this.title.equals(that.title())
          && this.amount.equals(that.amount())
          && this.balance.equals(that.balance())
          && this.category.equals(that.category());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // All four fields feed the hash with no null fallback, which depends on the constructor's
    // checks.
    int h = 1;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.amount.hashCode();
    h *= 1000003;
    h ^= this.balance.hashCode();
    h *= 1000003;
    h ^= this.category.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // BigDecimal values print through their own toString, which can use exponent notation, for
    // example 1E+3.
    return "VWTransactionDetails{"
        + "title=" + title + ", "
        + "amount=" + amount + ", "
        + "balance=" + balance + ", "
        + "category=" + category
        + "}";
  }

}
