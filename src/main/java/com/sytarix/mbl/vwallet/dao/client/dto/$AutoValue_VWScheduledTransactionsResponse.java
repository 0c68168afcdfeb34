package com.sytarix.mbl.vwallet.dao.client.dto;

import java.math.BigDecimal;

abstract class $AutoValue_VWScheduledTransactionsResponse extends VWScheduledTransactionsResponse {
  private final String payDate;

  private final VWSOTransactions scheduledOuts;

  private final BigDecimal scheduledOutTotal;

  $AutoValue_VWScheduledTransactionsResponse(
      String payDate,
      VWSOTransactions scheduledOuts,
      BigDecimal scheduledOutTotal) {
    if (payDate == null) {
      throw new NullPointerException("Null payDate");
    }
    this.payDate = payDate;
    if (scheduledOuts == null) {
      throw new NullPointerException("Null scheduledOuts");
    }
    this.scheduledOuts = scheduledOuts;
    if (scheduledOutTotal == null) {
      throw new NullPointerException("Null scheduledOutTotal");
    }
    this.scheduledOutTotal = scheduledOutTotal;
  }

  @Override
  public String payDate() {
    return payDate;
  }

  @Override
  public VWSOTransactions scheduledOuts() {
    return scheduledOuts;
  }

  @Override
  public BigDecimal scheduledOutTotal() {
    return scheduledOutTotal;
  }

  @Override
  public String toString() {
    return "VWScheduledTransactionsResponse{"
         + "payDate=" + payDate + ", "
         + "scheduledOuts=" + scheduledOuts + ", "
         + "scheduledOutTotal=" + scheduledOutTotal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWScheduledTransactionsResponse) {
      VWScheduledTransactionsResponse that = (VWScheduledTransactionsResponse) o;
      return this.payDate.equals(that.payDate())
          && this.scheduledOuts.equals(that.scheduledOuts())
          && this.scheduledOutTotal.equals(that.scheduledOutTotal());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= payDate.hashCode();
    h$ *= 1000003;
    h$ ^= scheduledOuts.hashCode();
    h$ *= 1000003;
    h$ ^= scheduledOutTotal.hashCode();
    return h$;
  }
}
