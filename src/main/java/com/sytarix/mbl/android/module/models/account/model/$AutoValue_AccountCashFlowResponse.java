/*
 * Keeps an immutable set of three BigDecimal values (cash in, cash out and net cash flow), rejects
 * null for any of them at construction, and gives field-wise equality, hashing and a readable
 * string over them.
 */
package com.sytarix.mbl.android.module.models.account.model;

import java.math.BigDecimal;

abstract class $AutoValue_AccountCashFlowResponse extends AccountCashFlowResponse {

  private final BigDecimal cashIn;

  private final BigDecimal cashOut;

  private final BigDecimal netCashFlow;

  /**
   * Null-checks each value in order, so when several are null the message names the first, e.g.
   * "Null cashIn"; netCashFlow is stored as passed and is not computed from the other two.
   */
  public $AutoValue_AccountCashFlowResponse(
      BigDecimal cashIn,
      BigDecimal cashOut,
      BigDecimal netCashFlow) {
    if (cashIn == null) {
      throw new NullPointerException("Null cashIn");
    }
    this.cashIn = cashIn;
    if (cashOut == null) {
      throw new NullPointerException("Null cashOut");
    }
    this.cashOut = cashOut;
    if (netCashFlow == null) {
      throw new NullPointerException("Null netCashFlow");
    }
    this.netCashFlow = netCashFlow;
  }

  @Override
  public BigDecimal cashIn() {
    return cashIn;
  }

  @Override
  public BigDecimal cashOut() {
    return cashOut;
  }

  @Override
  public BigDecimal netCashFlow() {
    return netCashFlow;

  }

  @Override
  public String toString() {
    return "AccountCashFlowResponse{"
        + "cashIn=" + cashIn + ", "
        + "cashOut=" + cashOut + ", "
        + "netCashFlow=" + netCashFlow
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountCashFlowResponse) {
      AccountCashFlowResponse that = (AccountCashFlowResponse) o;
      // Uses BigDecimal.equals, which counts scale, so a cashIn of 10.0 and one of 10.00 are
      // unequal even though compareTo would call them the same.
      return (this.cashIn.equals(that.cashIn()))
           && (this.cashOut.equals(that.cashOut()))
           && (this.netCashFlow.equals(that.netCashFlow()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the three hashes in field order by multiplying by 1000003 and XORing, and int overflow
    // wraps; no null guards are needed because the constructor forbids null.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.cashIn.hashCode();
    h$ *= 1000003;
    h$ ^= this.cashOut.hashCode();
    h$ *= 1000003;
    h$ ^= this.netCashFlow.hashCode();
    return h$;
  }

}
