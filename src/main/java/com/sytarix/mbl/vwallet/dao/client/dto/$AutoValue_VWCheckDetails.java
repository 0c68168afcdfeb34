package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.framework.ux.navigation.Page;
import java.math.BigDecimal;

abstract class $AutoValue_VWCheckDetails extends VWCheckDetails {
  private final String id;

  private final String recipient;

  private final long checkNumber;

  private final BigDecimal amount;

  private final String checkDescription;

  private final Boolean canDelete;

  private final String createdDate;

  private final String scheduledTransactionType;

  $AutoValue_VWCheckDetails(
      String id,
      String recipient,
      long checkNumber,
      BigDecimal amount,
      String checkDescription,
      Boolean canDelete,
      String createdDate,
      String scheduledTransactionType) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (recipient == null) {
      throw new NullPointerException("Null recipient");
    }
    this.recipient = recipient;
    this.checkNumber = checkNumber;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (checkDescription == null) {
      throw new NullPointerException("Null checkDescription");
    }
    this.checkDescription = checkDescription;
    if (canDelete == null) {
      throw new NullPointerException("Null canDelete");
    }
    this.canDelete = canDelete;
    if (createdDate == null) {
      throw new NullPointerException("Null createdDate");
    }
    this.createdDate = createdDate;
    if (scheduledTransactionType == null) {
      throw new NullPointerException("Null scheduledTransactionType");
    }
    this.scheduledTransactionType = scheduledTransactionType;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String recipient() {
    return recipient;
  }

  @Override
  public long checkNumber() {
    return checkNumber;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public String checkDescription() {
    return checkDescription;
  }

  @Override
  public Boolean canDelete() {
    return canDelete;
  }

  @Override
  public String createdDate() {
    return createdDate;
  }

  @Override
  public String scheduledTransactionType() {
    return scheduledTransactionType;
  }

  @Override
  public String toString() {
    return "VWCheckDetails{"
         + "id=" + id + ", "
         + "recipient=" + recipient + ", "
         + "checkNumber=" + checkNumber + ", "
         + "amount=" + amount + ", "
         + "checkDescription=" + checkDescription + ", "
         + "canDelete=" + canDelete + ", "
         + "createdDate=" + createdDate + ", "
         + "scheduledTransactionType=" + scheduledTransactionType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWCheckDetails) {
      VWCheckDetails that = (VWCheckDetails) o;
      return this.id.equals(that.id())
          && this.recipient.equals(that.recipient())
          && this.checkNumber == that.checkNumber()
          && this.amount.equals(that.amount())
          && this.checkDescription.equals(that.checkDescription())
          && this.canDelete.equals(that.canDelete())
          && this.createdDate.equals(that.createdDate())
          && this.scheduledTransactionType.equals(that.scheduledTransactionType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= recipient.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((checkNumber >>> 32) ^ checkNumber);
    h$ *= 1000003;
    h$ ^= amount.hashCode();
    h$ *= 1000003;
    h$ ^= checkDescription.hashCode();
    h$ *= 1000003;
    h$ ^= canDelete.hashCode();
    h$ *= 1000003;
    h$ ^= createdDate.hashCode();
    h$ *= 1000003;
    h$ ^= scheduledTransactionType.hashCode();
    return h$;
  }
}
