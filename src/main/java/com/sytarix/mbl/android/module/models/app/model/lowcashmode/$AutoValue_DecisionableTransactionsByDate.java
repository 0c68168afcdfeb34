/*
 * Groups a list of DecisionableTransactions under one date string, together with expiry details
 * given both as a time string and as separate hour and minute counts. The five values are set once
 * in the constructor and read back through accessors. equals, hashCode and toString each cover all
 * five fields in declaration order.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_DecisionableTransactionsByDate extends DecisionableTransactionsByDate {

  private final String date;

  private final String expiryTime;

  /**
   * Nothing ties expiryHours and expiryMinutes to expiryTime or to each other: each is stored and
   * compared on its own, and any of them may be null.
   */
  private final Integer expiryHours;

  private final Integer expiryMinutes;

  private final List<DecisionableTransactions> transactions;

  public $AutoValue_DecisionableTransactionsByDate(
      @Nullable String date,
      @Nullable String expiryTime,
      @Nullable Integer expiryHours,
      @Nullable Integer expiryMinutes,
      @Nullable List<DecisionableTransactions> transactions) {
    this.date = date;
    this.expiryTime = expiryTime;
    this.expiryHours = expiryHours;
    this.expiryMinutes = expiryMinutes;
    // The list reference is kept as passed, so changes the caller later makes to that list show
    // through transactions(), equals and hashCode.
    this.transactions = transactions;
  }

  @Nullable
  @Override
  public String date() {
    return date;
  }

  @Nullable
  @Override
  public String expiryTime() {
    return expiryTime;
  }

  @Nullable
  @Override
  public Integer expiryHours() {
    return expiryHours;
  }

  @Nullable
  @Override
  public Integer expiryMinutes() {
    return expiryMinutes;
  }

  @Nullable
  @Override
  public List<DecisionableTransactions> transactions() {
    return transactions;
  }

  @Override
  public String toString() {
    return "DecisionableTransactionsByDate{"
        + "date=" + date + ", "
        + "expiryTime=" + expiryTime + ", "
        + "expiryHours=" + expiryHours + ", "
        + "expiryMinutes=" + expiryMinutes + ", "
        + "transactions=" + transactions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DecisionableTransactionsByDate) {
      DecisionableTransactionsByDate that = (DecisionableTransactionsByDate) o;
      // Lists compare element by element, in order, through each DecisionableTransactions.equals.
      // The same transactions in a different order make two groups unequal.
      return (this.date == null ? that.date() == null : this.date.equals(that.date()))
           && (this.expiryTime == null ? that.expiryTime() == null : this.expiryTime.equals(that.expiryTime()))
           && (this.expiryHours == null ? that.expiryHours() == null : this.expiryHours.equals(that.expiryHours()))
           && (this.expiryMinutes == null ? that.expiryMinutes() == null : this.expiryMinutes.equals(that.expiryMinutes()))
           && (this.transactions == null ? that.transactions() == null : this.transactions.equals(that.transactions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (date == null) ? 0 : date.hashCode();
    h$ *= 1000003;
    h$ ^= (expiryTime == null) ? 0 : expiryTime.hashCode();
    h$ *= 1000003;
    h$ ^= (expiryHours == null) ? 0 : expiryHours.hashCode();
    h$ *= 1000003;
    h$ ^= (expiryMinutes == null) ? 0 : expiryMinutes.hashCode();
    h$ *= 1000003;
    h$ ^= (transactions == null) ? 0 : transactions.hashCode();
    return h$;
  }

}
