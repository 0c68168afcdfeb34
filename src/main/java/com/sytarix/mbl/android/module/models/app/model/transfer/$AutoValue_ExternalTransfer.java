/*
 * Immutable value holding one external transfer. The constructor rejects null for every field
 * except receiveOnDate and memo, then stores all eleven values, and each accessor returns its
 * stored value unchanged. equals, hashCode and toString all walk the same eleven fields in the
 * same order, so two instances are equal exactly when every field matches, with the two nullable
 * fields matching when both are null. The class is abstract, so instances only exist through a
 * subclass.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XTAccount;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

abstract class $AutoValue_ExternalTransfer extends ExternalTransfer {

  private final XTAccount fromAccount;

  private final XTAccount toAccount;

  private final BigDecimal amount;

  private final OffsetDateTime date;

  private final boolean canModify;

  private final boolean canDelete;

  private final String transactionId;

  private final String status;

  private final String scheduleType;

  private final OffsetDateTime receiveOnDate;

  private final String memo;

  public $AutoValue_ExternalTransfer(
      XTAccount fromAccount,
      XTAccount toAccount,
      BigDecimal amount,
      OffsetDateTime date,
      boolean canModify,
      boolean canDelete,
      String transactionId,
      String status,
      String scheduleType,
      @Nullable OffsetDateTime receiveOnDate,
      @Nullable String memo) {

    // Null checks run in parameter order, so when several arguments are null the message names
    // only the first one. The NullPointerException aborts construction, so a half-filled instance
    // is never returned.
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

    // The booleans need no check; unlike the references they cannot be null.
    this.canModify = canModify;

    this.canDelete = canDelete;

    if (transactionId == null) {
      throw new NullPointerException("Null transactionId");
    }
    this.transactionId = transactionId;

    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;

    if (scheduleType == null) {
      throw new NullPointerException("Null scheduleType");
    }
    this.scheduleType = scheduleType;

    // receiveOnDate and memo are the only reference fields allowed to be null. equals and hashCode
    // test them for null before using them.
    this.receiveOnDate = receiveOnDate;
    this.memo = memo;

  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public boolean canDelete() {
    return canDelete;
  }

  @Override
  public boolean canModify() {
    return canModify;
  }

  @Override
  public OffsetDateTime date() {
    return date;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ExternalTransfer, not only this class, and reads the other side through its
    // accessors, so another subclass holding the same values compares equal. amount uses
    // BigDecimal.equals, which also compares scale, so 1.0 and 1.00 are not equal.
    if (o instanceof ExternalTransfer) {
      ExternalTransfer that = (ExternalTransfer) o;
      return this.fromAccount.equals(that.fromAccount())
          && this.toAccount.equals(that.toAccount())
          && this.amount.equals(that.amount())
          && this.date.equals(that.date())
          && this.canModify == that.canModify()
          && this.canDelete == that.canDelete()
          && this.transactionId.equals(that.transactionId())
          && this.status.equals(that.status())
          && this.scheduleType.equals(that.scheduleType())
          && (this.receiveOnDate == null ? that.receiveOnDate() == null : this.receiveOnDate.equals(that.receiveOnDate()))
          && (this.memo == null ? that.memo() == null : this.memo.equals(that.memo()));
    }
    return false;
  }

  @Override
  public XTAccount fromAccount() {
    return fromAccount;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's hash, in
    // the same field order as equals; int overflow wraps without error. After the first step h$ is
    // 1000003 ^ fromAccount.hashCode(). The booleans contribute 1231 for true and 1237 for false,
    // the same values Boolean.hashCode returns, and a null nullable field contributes 0. Equal
    // instances therefore always get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= fromAccount.hashCode();
    h$ *= 1000003;
    h$ ^= toAccount.hashCode();
    h$ *= 1000003;
    h$ ^= amount.hashCode();
    h$ *= 1000003;
    h$ ^= date.hashCode();
    h$ *= 1000003;
    h$ ^= canModify ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= canDelete ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= transactionId.hashCode();
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= scheduleType.hashCode();
    h$ *= 1000003;
    h$ ^= (receiveOnDate == null) ? 0 : receiveOnDate.hashCode();
    h$ *= 1000003;
    h$ ^= (memo == null) ? 0 : memo.hashCode();
    return h$;
  }

  @Nullable
  @Override
  public String memo() {
    return memo;
  }

  @Nullable
  @Override
  public OffsetDateTime receiveOnDate() {
    return receiveOnDate;
  }

  @Override
  public String scheduleType() {
    return scheduleType;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public XTAccount toAccount() {
    return toAccount;
  }

  @Override
  public String toString() {
    // Null receiveOnDate or memo print as "null". Account values print through their own toString.
    return "ExternalTransfer{"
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
        + "memo=" + memo
        + "}";
  }

  @Override
  public String transactionId() {
    return transactionId;
  }

}
