/*
 * Stores one external transfer as a value object with thirteen fields. Four are required: the
 * source and target account strings, a BigDecimal amount and an OffsetDateTime date. Three are
 * flags for modify, delete and recurring, and the rest are optional id, status, schedule,
 * receive-date, frequency and scheduled-type values. The constructor enforces non-null only on the
 * four required fields, so equals and hashCode dereference those directly and null-guard the rest,
 * walking all thirteen in declaration order.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.models.transfer.Frequency;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

abstract class $AutoValue_VWExternalTransfer extends VWExternalTransfer {

  private final String fromAccount;

  private final String toAccount;

  private final BigDecimal amount;

  private final OffsetDateTime date;

  private final boolean canModify;

  private final boolean canDelete;

  private final String transactionId;

  private final String status;

  private final String scheduleType;

  private final OffsetDateTime receiveOnDate;

  private final Frequency frequency;

  private final boolean recurring;

  private final String scheduledTransactionType;

  public $AutoValue_VWExternalTransfer(
      String fromAccount,
      String toAccount,
      BigDecimal amount,
      OffsetDateTime date,
      boolean canModify,
      boolean canDelete,
      @Nullable String transactionId,
      @Nullable String status,
      @Nullable String scheduleType,
      @Nullable OffsetDateTime receiveOnDate,
      @Nullable Frequency frequency,
      boolean recurring,
      @Nullable String scheduledTransactionType) {
    // The checks run in argument order, so a null fromAccount is reported even when toAccount is
    // also null. Every nullable field after date is assigned exactly as given.
    if (fromAccount == null) {
      throw new NullPointerException("Null fromAccount");
    }
    this.fromAccount = fromAccount;
    if (toAccount == null) {
      throw new NullPointerException("Null toAccount");
    }
    this.toAccount = toAccount;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    this.canModify = canModify;
    this.canDelete = canDelete;
    this.transactionId = transactionId;
    this.status = status;
    this.scheduleType = scheduleType;
    this.receiveOnDate = receiveOnDate;
    this.frequency = frequency;
    this.recurring = recurring;
    this.scheduledTransactionType = scheduledTransactionType;
  }

  @Override
  public String fromAccount() {
    return fromAccount;
  }

  @Override
  public String toAccount() {
    return toAccount;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public OffsetDateTime date() {
    return date;
  }

  @Override
  public boolean canModify() {
    return canModify;
  }

  @Override
  public boolean canDelete() {
    return canDelete;
  }

  @Nullable
  @Override
  public String transactionId() {
    return transactionId;
  }

  @Nullable
  @Override
  public String status() {
    return status;
  }

  @Nullable
  @Override
  public String scheduleType() {
    return scheduleType;
  }

  @Nullable
  @Override
  public OffsetDateTime receiveOnDate() {
    return receiveOnDate;
  }

  @Nullable
  @Override
  public Frequency frequency() {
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

  @Override
  public String toString() {
    // The amount and dates print through their own toString. A BigDecimal keeps its scale, so
    // 10.50 prints as 10.50, and the dates print in ISO form with their offset.
    return "VWExternalTransfer{"
        + "fromAccount=" + fromAccount + ", "
        + "toAccount=" + toAccount + ", "
        + "amount=" + amount + ", "
        + "date=" + date + ", "
        + "canModify=" + canModify + ", "
        + "canDelete=" + canDelete + ", "
        + "transactionId=" + transactionId + ", "
        + "status=" + status + ", "
        + "scheduleType=" + scheduleType + ", "
        + "receiveOnDate=" + receiveOnDate + ", "
        + "frequency=" + frequency + ", "
        + "recurring=" + recurring + ", "
        + "scheduledTransactionType=" + scheduledTransactionType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any VWExternalTransfer through its accessors, rather than requiring this
    // exact class.
    if (o instanceof VWExternalTransfer) {
      VWExternalTransfer that = (VWExternalTransfer) o;
      // BigDecimal.equals counts scale, so amounts 10.5 and 10.50 are unequal.
      // OffsetDateTime.equals compares local time and offset, so the same instant at +00:00 and
      // +01:00 is also unequal. Optional fields match when both are null or equal.
      return (this.fromAccount.equals(that.fromAccount()))
          && (this.toAccount.equals(that.toAccount()))
          && (this.amount.equals(that.amount()))
          && (this.date.equals(that.date()))
          && (this.canModify == that.canModify())
          && (this.canDelete == that.canDelete())
          && ((this.transactionId == null) ? (that.transactionId() == null) : this.transactionId.equals(that.transactionId()))
          && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
          && ((this.scheduleType == null) ? (that.scheduleType() == null) : this.scheduleType.equals(that.scheduleType()))
          && ((this.receiveOnDate == null) ? (that.receiveOnDate() == null) : this.receiveOnDate.equals(that.receiveOnDate()))
          && ((this.frequency == null) ? (that.frequency() == null) : this.frequency.equals(that.frequency()))
          && (this.recurring == that.recurring())
          && ((this.scheduledTransactionType == null) ? (that.scheduledTransactionType() == null) : this.scheduledTransactionType.equals(that.scheduledTransactionType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order equals checks them, multiplying by 1000003 before each
    // XOR. Booleans add 1231 or 1237 and nulls add 0. The BigDecimal hash also depends on scale,
    // which keeps it consistent with equals treating 10.5 and 10.50 as different.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.fromAccount.hashCode();
    h$ *= 1000003;
    h$ ^= this.toAccount.hashCode();
    h$ *= 1000003;
    h$ ^= this.amount.hashCode();
    h$ *= 1000003;
    h$ ^= this.date.hashCode();
    h$ *= 1000003;
    h$ ^= this.canModify ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.canDelete ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (transactionId == null) ? 0 : this.transactionId.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : this.status.hashCode();
    h$ *= 1000003;
    h$ ^= (scheduleType == null) ? 0 : this.scheduleType.hashCode();
    h$ *= 1000003;
    h$ ^= (receiveOnDate == null) ? 0 : this.receiveOnDate.hashCode();
    h$ *= 1000003;
    h$ ^= (frequency == null) ? 0 : this.frequency.hashCode();
    h$ *= 1000003;
    h$ ^= this.recurring ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (scheduledTransactionType == null) ? 0 : this.scheduledTransactionType.hashCode();
    return h$;
  }

}
