/*
 * Immutable request for a transfer between two accounts. It has four required values (a BigDecimal
 * amount, fromAccountId, toAccountId and paymentType) and four optional ones (frequency,
 * transferDate, endDate and contributionYear), with the dates and the year kept as strings. The
 * constructor null-checks the required values in declaration order and stores the optional ones
 * unchanged. The accessor annotations follow this split, and equals, hashCode and toString cover
 * all eight fields in the same order.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.math.BigDecimal;

abstract class $AutoValue_SubmitTransferRequest extends SubmitTransferRequest {

  private final BigDecimal amount;

  private final String fromAccountId;

  private final String toAccountId;

  private final String frequency;

  private final String transferDate;

  private final String endDate;

  private final String paymentType;

  private final String contributionYear;

  public $AutoValue_SubmitTransferRequest(
      BigDecimal amount,
      String fromAccountId,
      String toAccountId,
      @Nullable String frequency,
      @Nullable String transferDate,
      @Nullable String endDate,
      String paymentType,
      @Nullable String contributionYear) {
    // amount is checked first, so a request missing both amount and fromAccountId reports "Null
    // amount".
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (fromAccountId == null) {
      throw new NullPointerException("Null fromAccountId");
    }
    this.fromAccountId = fromAccountId;
    if (toAccountId == null) {
      throw new NullPointerException("Null toAccountId");
    }
    this.toAccountId = toAccountId;
    // The four optional fields get no format or consistency check here, so endDate can be set
    // while frequency is null, for example.
    this.frequency = frequency;
    this.transferDate = transferDate;
    this.endDate = endDate;
    if (paymentType == null) {
      throw new NullPointerException("Null paymentType");
    }
    this.paymentType = paymentType;
    this.contributionYear = contributionYear;
  }

  @Nonnull
  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Nonnull
  @Override
  public String fromAccountId() {
    return fromAccountId;
  }

  @Nonnull
  @Override
  public String toAccountId() {
    return toAccountId;
  }

  @Nullable
  @Override
  public String frequency() {
    return frequency;
  }

  @Nullable
  @Override
  public String transferDate() {
    return transferDate;
  }

  @Nullable
  @Override
  public String endDate() {
    return endDate;
  }

  @Nonnull
  @Override
  public String paymentType() {
    return paymentType;
  }

  @Nullable
  @Override
  public String contributionYear() {
    return contributionYear;
  }

  @Override
  public String toString() {
    return "SubmitTransferRequest{"
        + "amount=" + amount + ", "
        + "fromAccountId=" + fromAccountId + ", "
        + "toAccountId=" + toAccountId + ", "
        + "frequency=" + frequency + ", "
        + "transferDate=" + transferDate + ", "
        + "endDate=" + endDate + ", "
        + "paymentType=" + paymentType + ", "
        + "contributionYear=" + contributionYear
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubmitTransferRequest) {
      SubmitTransferRequest that = (SubmitTransferRequest) o;
      // amount uses BigDecimal.equals, so 100 and 100.00 make unequal requests. Each nullable
      // string matches only when both sides are null or both are equal.
      return this.amount.equals(that.amount())
          && this.fromAccountId.equals(that.fromAccountId())
          && this.toAccountId.equals(that.toAccountId())
          && ((this.frequency == null) ? (that.frequency() == null) : this.frequency.equals(that.frequency()))
          && ((this.transferDate == null) ? (that.transferDate() == null) : this.transferDate.equals(that.transferDate()))
          && ((this.endDate == null) ? (that.endDate() == null) : this.endDate.equals(that.endDate()))
          && this.paymentType.equals(that.paymentType())
          && ((this.contributionYear == null) ? (that.contributionYear() == null) : this.contributionYear.equals(that.contributionYear()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs eight rounds of h = (h * 1000003) ^ fieldHash, with 0 for each null optional field. Two
    // requests that differ only in whether contributionYear is null or set differ only at the
    // final XOR.
    int h = 1;
    h *= 1000003;
    h ^= this.amount.hashCode();
    h *= 1000003;
    h ^= this.fromAccountId.hashCode();
    h *= 1000003;
    h ^= this.toAccountId.hashCode();
    h *= 1000003;
    h ^= (frequency == null) ? 0 : this.frequency.hashCode();
    h *= 1000003;
    h ^= (transferDate == null) ? 0 : this.transferDate.hashCode();
    h *= 1000003;
    h ^= (endDate == null) ? 0 : this.endDate.hashCode();
    h *= 1000003;
    h ^= this.paymentType.hashCode();
    h *= 1000003;
    h ^= (contributionYear == null) ? 0 : this.contributionYear.hashCode();
    return h;
  }

}
