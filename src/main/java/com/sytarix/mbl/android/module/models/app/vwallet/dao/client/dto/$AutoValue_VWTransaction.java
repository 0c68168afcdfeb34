/*
 * Carries three optional balance amounts, a required total amount and a required transactions
 * value. The constructor stores the optional balances unchecked and throws for a missing total or
 * transactions, and equals and hashCode then treat those two as never null while guarding the
 * other three.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import java.math.BigDecimal;

abstract class $AutoValue_VWTransaction extends VWTransaction {

  private final BigDecimal totalAmountSavedSoFar;

  private final BigDecimal freeToSaveBalance;

  private final BigDecimal availableBalance;

  private final BigDecimal totalAmount;

  private final VWTransactions transactions;

  /**
   * Checks happen in order: a null totalAmount throws before transactions is examined, so when
   * both are missing the message names totalAmount.
   */
  public $AutoValue_VWTransaction(
      @Nullable BigDecimal totalAmountSavedSoFar,
      @Nullable BigDecimal freeToSaveBalance,
      @Nullable BigDecimal availableBalance,
      BigDecimal totalAmount,
      VWTransactions transactions) {
    this.totalAmountSavedSoFar = totalAmountSavedSoFar;
    this.freeToSaveBalance = freeToSaveBalance;
    this.availableBalance = availableBalance;
    if (totalAmount == null) {
      throw new NullPointerException("Null totalAmount");
    }
    this.totalAmount = totalAmount;
    if (transactions == null) {
      throw new NullPointerException("Null transactions");
    }
    this.transactions = transactions;
  }

  @Override
  @Nullable
  public BigDecimal totalAmountSavedSoFar() {
    return totalAmountSavedSoFar;
  }

  @Override
  @Nullable
  public BigDecimal freeToSaveBalance() {
    return freeToSaveBalance;
  }

  @Override
  @Nullable
  public BigDecimal availableBalance() {
    return availableBalance;
  }

  @Override
  public BigDecimal totalAmount() {
    return totalAmount;
  }

  @Override
  public VWTransactions transactions() {
    return transactions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWTransaction) {
      VWTransaction that = (VWTransaction) o;
      // The three optional balances compare null-aware, and the two required fields compare
      // directly. All BigDecimal comparisons include scale, so a balance of 10 and one of 10.00
      // make the objects unequal.
      return (this.totalAmountSavedSoFar == null ?
                  that.totalAmountSavedSoFar() == null : this.totalAmountSavedSoFar.equals(that.totalAmountSavedSoFar()))
          && (this.freeToSaveBalance == null ?
                  that.freeToSaveBalance() == null : this.freeToSaveBalance.equals(that.freeToSaveBalance()))
          && (this.availableBalance == null ?
                  that.availableBalance() == null : this.availableBalance.equals(that.availableBalance()))
          && this.totalAmount.equals(that.totalAmount())
          && this.transactions.equals(that.transactions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Five rounds of multiply-by-1000003 then XOR, wrapping on int overflow. With all three
    // optional balances null, h reaches 1000003 cubed wrapped, which is 583896283, before
    // totalAmount is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= (totalAmountSavedSoFar == null) ? 0 : this.totalAmountSavedSoFar.hashCode();
    h *= 1000003;
    h ^= (freeToSaveBalance == null) ? 0 : this.freeToSaveBalance.hashCode();
    h *= 1000003;
    h ^= (availableBalance == null) ? 0 : this.availableBalance.hashCode();
    h *= 1000003;
    h ^= this.totalAmount.hashCode();
    h *= 1000003;
    h ^= this.transactions.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The five fields print in declaration order, with null balances shown as null.
    return "VWTransaction{"
        + "totalAmountSavedSoFar=" + totalAmountSavedSoFar + ", "
        + "freeToSaveBalance=" + freeToSaveBalance + ", "
        + "availableBalance=" + availableBalance + ", "
        + "totalAmount=" + totalAmount + ", "
        + "transactions=" + transactions
        + "}";
  }

}
