/*
 * Wraps one scheduled-outgoing result: a required payDate string, an optional VWSOTransactions
 * holding the per-kind lists, an optional BigDecimal total and an int nextCheckNumber. The
 * constructor rejects a null payDate, and equals and hashCode rely on that rule by using payDate
 * without a null check. Equality and hashing cover all four fields.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import java.math.BigDecimal;

abstract class $AutoValue_VWScheduledTransactionsResponse extends VWScheduledTransactionsResponse {
  private final String payDate;

  private final VWSOTransactions scheduledOuts;

  private final BigDecimal scheduledOutTotal;

  private final int nextCheckNumber;

  public $AutoValue_VWScheduledTransactionsResponse(
      String payDate,
      @Nullable VWSOTransactions scheduledOuts,
      @Nullable BigDecimal scheduledOutTotal,
      int nextCheckNumber) {
    // Throwing here is what lets equals and hashCode call payDate methods directly. Removing the
    // check would move the failure into those methods instead.
    if (payDate == null) {
      throw new NullPointerException("Null payDate");
    }
    this.payDate = payDate;
    this.scheduledOuts = scheduledOuts;
    this.scheduledOutTotal = scheduledOutTotal;
    this.nextCheckNumber = nextCheckNumber;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWScheduledTransactionsResponse) {
      VWScheduledTransactionsResponse that = (VWScheduledTransactionsResponse) o;
      // payDate is compared first with String.equals. The nested scheduledOuts comparison runs
      // VWSOTransactions.equals across its eleven lists. scheduledOutTotal uses BigDecimal.equals,
      // which also compares scale, so 10.0 and 10.00 are unequal. nextCheckNumber is compared as a
      // primitive.
      return this.payDate.equals(that.payDate())
          && (this.scheduledOuts == null ? that.scheduledOuts() == null : this.scheduledOuts.equals(that.scheduledOuts()))
          && (this.scheduledOutTotal == null ? that.scheduledOutTotal() == null : this.scheduledOutTotal.equals(that.scheduledOutTotal()))
          && this.nextCheckNumber == that.nextCheckNumber();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= payDate.hashCode();
    h$ *= 1000003;
    h$ ^= (scheduledOuts == null) ? 0 : scheduledOuts.hashCode();
    h$ *= 1000003;
    h$ ^= (scheduledOutTotal == null) ? 0 : scheduledOutTotal.hashCode();
    h$ *= 1000003;
    // The int is XORed in as-is rather than hashed. For example, with every other step giving h, a
    // nextCheckNumber of 5 flips only the low bits of h.
    h$ ^= nextCheckNumber;
    return h$;
  }

  @Override
  public int nextCheckNumber() {
    return nextCheckNumber;
  }

  @Override
  public String payDate() {
    return payDate;
  }

  @Nullable
  @Override
  public BigDecimal scheduledOutTotal() {
    return scheduledOutTotal;
  }

  @Nullable
  @Override
  public VWSOTransactions scheduledOuts() {
    return scheduledOuts;
  }

  @Override
  public String toString() {
    return "VWScheduledTransactionsResponse{"
        + "payDate=" + payDate + ", "
        + "scheduledOuts=" + scheduledOuts + ", "
        + "scheduledOutTotal=" + scheduledOutTotal + ", "
        + "nextCheckNumber=" + nextCheckNumber
        + "}";
  }

}
