/*
 * Immutable record of one PopMoney transaction. It has four required fields (fromAccount,
 * toAccount, totalPayment and status), five optional ones (fee, dateSent, frequency,
 * scheduledTransactionType and date) and a primitive recurring flag. The constructor null-checks
 * only the four required references, in declaration order, and stores the optional ones as given.
 * equals, hashCode and toString walk all ten fields in the same order, so a new field must be
 * added to the constructor and to all three methods together.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import javax.annotation.Nullable;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

abstract class $AutoValue_PopMoney extends PopMoney {

  private final String fromAccount;

  private final String toAccount;

  private final BigDecimal fee;

  private final BigDecimal totalPayment;

  private final OffsetDateTime dateSent;

  private final String status;

  private final String frequency;

  private final boolean recurring;

  private final String scheduledTransactionType;

  private final OffsetDateTime date;

  public $AutoValue_PopMoney(
      String fromAccount,
      String toAccount,
      @Nullable BigDecimal fee,
      BigDecimal totalPayment,
      @Nullable OffsetDateTime dateSent,
      String status,
      @Nullable String frequency,
      boolean recurring,
      @Nullable String scheduledTransactionType,
      @Nullable OffsetDateTime date) {
    if (fromAccount == null) {
      throw new NullPointerException("Null fromAccount");
    }
    this.fromAccount = fromAccount;
    if (toAccount == null) {
      throw new NullPointerException("Null toAccount");
    }
    this.toAccount = toAccount;
    // fee may be null, and null is distinct from a zero fee: in equals, null and BigDecimal.ZERO
    // compare unequal.
    this.fee = fee;
    if (totalPayment == null) {
      throw new NullPointerException("Null totalPayment");
    }
    this.totalPayment = totalPayment;
    this.dateSent = dateSent;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.frequency = frequency;
    // recurring is a primitive and cannot be null. Nothing here ties it to whether frequency or
    // scheduledTransactionType is present.
    this.recurring = recurring;
    this.scheduledTransactionType = scheduledTransactionType;
    this.date = date;
  }

  @Override
  public String fromAccount() {
    return fromAccount;
  }

  @Override
  public String toAccount() {
    return toAccount;
  }

  @Nullable
  @Override
  public BigDecimal fee() {
    return fee;
  }

  @Override
  public BigDecimal totalPayment() {
    return totalPayment;
  }

  @Nullable
  @Override
  public OffsetDateTime dateSent() {
    return dateSent;
  }

  @Override
  public String status() {
    return status;
  }

  @Nullable
  @Override
  public String frequency() {
    return frequency;
  }

  @Override
  public boolean recurring() {
    return recurring;
  }

  @Nullable
  @Override
  public String scheduledTransactionType() {
    return scheduledTransactionType;
  }

  @Nullable
  @Override
  public OffsetDateTime date() {
    return date;
  }

  @Override
  public String toString() {
    return "PopMoney{"
        + "fromAccount=" + fromAccount + ", "
        + "toAccount=" + toAccount + ", "
        + "fee=" + fee + ", "
        + "totalPayment=" + totalPayment + ", "
        + "dateSent=" + dateSent + ", "
        + "status=" + status + ", "
        + "frequency=" + frequency + ", "
        + "recurring=" + recurring + ", "
        + "scheduledTransactionType=" + scheduledTransactionType + ", "
        + "date=" + date
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PopMoney) {
      PopMoney that = (PopMoney) o;
      // Each nullable field matches only when both sides are null or both are equal. totalPayment
      // and fee use BigDecimal.equals, so 20.0 and 20.00 differ. dateSent and date use
      // OffsetDateTime.equals, which compares both local date-time and offset, so the same instant
      // at +00:00 and at +01:00 counts as different.
      return this.fromAccount.equals(that.fromAccount())
          && this.toAccount.equals(that.toAccount())
          && ((this.fee == null) ? (that.fee() == null) : this.fee.equals(that.fee()))
          && this.totalPayment.equals(that.totalPayment())
          && ((this.dateSent == null) ? (that.dateSent() == null) : this.dateSent.equals(that.dateSent()))
          && this.status.equals(that.status())
          && ((this.frequency == null) ? (that.frequency() == null) : this.frequency.equals(that.frequency()))
          && this.recurring == that.recurring()
          && ((this.scheduledTransactionType == null) ? (that.scheduledTransactionType() == null) : this.scheduledTransactionType.equals(that.scheduledTransactionType()))
          && ((this.date == null) ? (that.date() == null) : this.date.equals(that.date()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs ten rounds of h = (h * 1000003) ^ fieldHash. Each null optional field contributes 0,
    // and recurring contributes 1231 for true or 1237 for false. The int multiplication wraps on
    // overflow.
    int h = 1;
    h *= 1000003;
    h ^= this.fromAccount.hashCode();
    h *= 1000003;
    h ^= this.toAccount.hashCode();
    h *= 1000003;
    h ^= (fee == null) ? 0 : this.fee.hashCode();
    h *= 1000003;
    h ^= this.totalPayment.hashCode();
    h *= 1000003;
    h ^= (dateSent == null) ? 0 : this.dateSent.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (frequency == null) ? 0 : this.frequency.hashCode();
    h *= 1000003;
    h ^= this.recurring ? 1231 : 1237;
    h *= 1000003;
    h ^= (scheduledTransactionType == null) ? 0 : this.scheduledTransactionType.hashCode();
    h *= 1000003;
    h ^= (date == null) ? 0 : this.date.hashCode();
    return h;
  }

}
