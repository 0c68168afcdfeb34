/*
 * Holds one transfer confirmation as six strings and gives it value equality over all six. The
 * constructor rejects null for every field except confirmationNumber. Because of that, equals and
 * hashCode can call methods on the other five directly and only guard that one, reading the fields
 * in the same order.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import javax.annotation.Nullable;

abstract class $AutoValue_TransferConfirmation extends TransferConfirmation {

  private final String confirmationNumber;

  private final String fromAccountId;

  private final String toAccountId;

  private final String amount;

  private final String frequency;

  private final String transferDate;

  public $AutoValue_TransferConfirmation(
      @Nullable String confirmationNumber,
      String fromAccountId,
      String toAccountId,
      String amount,
      String frequency,
      String transferDate) {
    // confirmationNumber may be null and is stored unchecked. The other fields are checked in
    // declaration order, so if both fromAccountId and amount are null, the exception names
    // fromAccountId.
    this.confirmationNumber = confirmationNumber;
    if (fromAccountId == null) {
      throw new NullPointerException("Null fromAccountId");
    }
    this.fromAccountId = fromAccountId;
    if (toAccountId == null) {
      throw new NullPointerException("Null toAccountId");
    }
    this.toAccountId = toAccountId;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (frequency == null) {
      throw new NullPointerException("Null frequency");
    }
    this.frequency = frequency;
    if (transferDate == null) {
      throw new NullPointerException("Null transferDate");
    }
    this.transferDate = transferDate;
  }

  @Override
  public String amount() {
    return amount;
  }

  @Nullable
  @Override
  public String confirmationNumber() {
    return confirmationNumber;
  }

  @Override
  public String frequency() {
    return frequency;
  }

  @Override
  public String fromAccountId() {
    return fromAccountId;
  }

  @Override
  public String toAccountId() {
    return toAccountId;
  }

  @Override
  public String transferDate() {
    return transferDate;
  }

  @Override
  public String toString() {
    return "TransferConfirmation{"
        + "confirmationNumber=" + confirmationNumber + ", "
        + "fromAccountId=" + fromAccountId + ", "
        + "toAccountId=" + toAccountId + ", "
        + "amount=" + amount + ", "
        + "frequency=" + frequency + ", "
        + "transferDate=" + transferDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TransferConfirmation, not only this class, and reads the other side through its
    // accessors. An instance therefore equals another implementation that holds the same values.
    if (o instanceof TransferConfirmation) {
      TransferConfirmation that = (TransferConfirmation) o;
      // A null confirmationNumber matches only a null one. The remaining fields cannot be null
      // after construction, so equals is called on them directly.
      return ((this.confirmationNumber == null) ? (that.confirmationNumber() == null) : this.confirmationNumber.equals(that.confirmationNumber()))
          && (this.fromAccountId.equals(that.fromAccountId()))
          && (this.toAccountId.equals(that.toAccountId()))
          && (this.amount.equals(that.amount()))
          && (this.frequency.equals(that.frequency()))
          && (this.transferDate.equals(that.transferDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, multiplies by 1000003 and then XORs in the field's hash, so field order
    // changes the result. A null confirmationNumber adds 0, leaving h$ at 1000003 after the first
    // step; int overflow wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (confirmationNumber == null) ? 0 : this.confirmationNumber.hashCode();
    h$ *= 1000003;
    h$ ^= this.fromAccountId.hashCode();
    h$ *= 1000003;
    h$ ^= this.toAccountId.hashCode();
    h$ *= 1000003;
    h$ ^= this.amount.hashCode();
    h$ *= 1000003;
    h$ ^= this.frequency.hashCode();
    h$ *= 1000003;
    h$ ^= this.transferDate.hashCode();
    return h$;
  }

}
