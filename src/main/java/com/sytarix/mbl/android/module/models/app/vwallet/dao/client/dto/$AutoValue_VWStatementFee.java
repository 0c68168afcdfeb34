/*
 * Represents a fee entry with a required amount and account description and an optional scheduled
 * transaction type and date. It enforces the required pair at construction, then uses that
 * guarantee so equals and hashCode can dereference those two fields directly while guarding the
 * optional ones.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

abstract class $AutoValue_VWStatementFee extends VWStatementFee {

  private final BigDecimal amount;

  private final String accountDescription;

  private final String scheduledTransactionType;

  private final OffsetDateTime date;

  /**
   * The checks run in parameter order, so if amount and description are both null, the exception
   * names amount; type and date may be null.
   */
  public $AutoValue_VWStatementFee(
      BigDecimal amount,
      String accountDescription,
      @Nullable String scheduledTransactionType,
      @Nullable OffsetDateTime date) {
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (accountDescription == null) {
      throw new NullPointerException("Null accountDescription");
    }
    this.accountDescription = accountDescription;
    this.scheduledTransactionType = scheduledTransactionType;
    this.date = date;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public String accountDescription() {
    return accountDescription;
  }

  @Override
  @Nullable
  public String scheduledTransactionType() {
    return scheduledTransactionType;
  }

  @Override
  @Nullable
  public OffsetDateTime date() {
    return date;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWStatementFee) {
      VWStatementFee that = (VWStatementFee) o;
      // amount and accountDescription need no null guard because the constructor rejects null.
      // BigDecimal.equals treats 5.0 and 5.00 as different, and OffsetDateTime.equals compares
      // local time and offset, so the same instant written with different offsets is unequal.
      return this.amount.equals(that.amount())
          && this.accountDescription.equals(that.accountDescription())
          && (this.scheduledTransactionType == null ?
                  that.scheduledTransactionType() == null : this.scheduledTransactionType.equals(that.scheduledTransactionType()))
          && (this.date == null ?
                  that.date() == null : this.date.equals(that.date()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Four rounds of multiply-by-1000003 and XOR in declaration order; only the last two fields
    // fall back to 0 when null.
    int h = 1;
    h *= 1000003;
    h ^= this.amount.hashCode();
    h *= 1000003;
    h ^= this.accountDescription.hashCode();
    h *= 1000003;
    h ^= (scheduledTransactionType == null) ? 0 : this.scheduledTransactionType.hashCode();
    h *= 1000003;
    h ^= (date == null) ? 0 : this.date.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Null optional fields print as the text null, while amount uses BigDecimal's own string form.
    return "VWStatementFee{"
        + "amount=" + amount + ", "
        + "accountDescription=" + accountDescription + ", "
        + "scheduledTransactionType=" + scheduledTransactionType + ", "
        + "date=" + date
        + "}";
  }

}
