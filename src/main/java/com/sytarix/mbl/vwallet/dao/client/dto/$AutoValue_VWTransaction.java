package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWTransactions;

import java.math.BigDecimal;

abstract class $AutoValue_VWTransaction extends VWTransaction {
  private final BigDecimal totalAmountSavedSoFar;

  private final BigDecimal totalAmount;

  private final VWTransactions transactions;

  $AutoValue_VWTransaction(
      BigDecimal totalAmountSavedSoFar,
      BigDecimal totalAmount,
      VWTransactions transactions) {
    if (totalAmountSavedSoFar == null) {
      throw new NullPointerException("Null totalAmountSavedSoFar");
    }
    this.totalAmountSavedSoFar = totalAmountSavedSoFar;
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
  public BigDecimal totalAmountSavedSoFar() {
    return totalAmountSavedSoFar;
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
  public String toString() {
    return "VWTransaction{"
         + "totalAmountSavedSoFar=" + totalAmountSavedSoFar + ", "
         + "totalAmount=" + totalAmount + ", "
         + "transactions=" + transactions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWTransaction) {
      VWTransaction that = (VWTransaction) o;
      return this.totalAmountSavedSoFar.equals(that.totalAmountSavedSoFar())
          && this.totalAmount.equals(that.totalAmount())
          && this.transactions.equals(that.transactions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= totalAmountSavedSoFar.hashCode();
    h$ *= 1000003;
    h$ ^= totalAmount.hashCode();
    h$ *= 1000003;
    h$ ^= transactions.hashCode();
    return h$;
  }
}
