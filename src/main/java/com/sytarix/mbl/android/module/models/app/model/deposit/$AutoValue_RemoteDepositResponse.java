/*
 * Holds an immutable response describing a processed check deposit: check amounts and identifiers,
 * source and destination account and routing numbers, availability and express-funds details, and
 * a flag for an exceeded deposit limit. The constructor requires checkAcceptedId, checkAmount,
 * creditId and the four account and routing numbers to be non-null. The other strings and
 * BigDecimals may be null, and the two booleans always have a value. equals, hashCode and toString
 * all walk the sixteen fields in declaration order, with null-aware comparisons only for the
 * nullable ones.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

abstract class $AutoValue_RemoteDepositResponse extends RemoteDepositResponse {

  private final String athId;
  private final String availabilityDate;
  private final String checkAcceptedId;
  /**
   * Amount fields are BigDecimal rather than double, so each value keeps the exact decimal digits
   * it was given.
   */
  private final BigDecimal checkAmount;
  private final String checkAthId;
  private final BigDecimal checkCourtesyAmount;
  private final String checkNumber;
  private final String creditId;
  private final String creditMediaItemId;
  /**
   * Primitive booleans cannot be null, so a missing value has to be turned into true or false
   * before this constructor is called.
   */
  private final boolean expressFundsEligible;
  private final BigDecimal expressFundsFee;
  private final String fromAccountNumber;
  private final String fromRoutingNumber;
  private final String toAccountNumber;
  private final String toRoutingNumber;
  private final boolean depositLimitExceeded;

  public $AutoValue_RemoteDepositResponse(
      @Nullable String athId,
      @Nullable String availabilityDate,
      String checkAcceptedId,
      BigDecimal checkAmount,
      @Nullable String checkAthId,
      @Nullable BigDecimal checkCourtesyAmount,
      @Nullable String checkNumber,
      String creditId,
      @Nullable String creditMediaItemId,
      boolean expressFundsEligible,
      @Nullable BigDecimal expressFundsFee,
      String fromAccountNumber,
      String fromRoutingNumber,
      String toAccountNumber,
      String toRoutingNumber,
      boolean depositLimitExceeded) {
    // Nullable fields are assigned directly with no check, so a response lacking an athId or
    // availabilityDate still constructs.
    this.athId = athId;
    this.availabilityDate = availabilityDate;
    // A null in any required field throws a NullPointerException naming that field. Checks run in
    // parameter order, so the first null among them is the one reported.
    if (checkAcceptedId == null) {
      throw new NullPointerException("Null checkAcceptedId");
    }
    this.checkAcceptedId = checkAcceptedId;
    if (checkAmount == null) {
      throw new NullPointerException("Null checkAmount");
    }
    this.checkAmount = checkAmount;
    this.checkAthId = checkAthId;
    this.checkCourtesyAmount = checkCourtesyAmount;
    this.checkNumber = checkNumber;
    if (creditId == null) {
      throw new NullPointerException("Null creditId");
    }
    this.creditId = creditId;
    this.creditMediaItemId = creditMediaItemId;
    this.expressFundsEligible = expressFundsEligible;
    this.expressFundsFee = expressFundsFee;
    if (fromAccountNumber == null) {
      throw new NullPointerException("Null fromAccountNumber");
    }
    this.fromAccountNumber = fromAccountNumber;
    if (fromRoutingNumber == null) {
      throw new NullPointerException("Null fromRoutingNumber");
    }
    this.fromRoutingNumber = fromRoutingNumber;
    if (toAccountNumber == null) {
      throw new NullPointerException("Null toAccountNumber");
    }
    this.toAccountNumber = toAccountNumber;
    if (toRoutingNumber == null) {
      throw new NullPointerException("Null toRoutingNumber");
    }
    this.toRoutingNumber = toRoutingNumber;
    // depositLimitExceeded comes last in every method below. Adding a field means extending the
    // constructor, equals, hashCode and toString together so they keep agreeing.
    this.depositLimitExceeded = depositLimitExceeded;
  }

  @Nullable
  @Override
  public String athId() {
    return athId;
  }

  @Nullable
  @Override
  public String availabilityDate() {
    return availabilityDate;
  }

  @Override
  public String checkAcceptedId() {
    return checkAcceptedId;
  }

  @Override
  public BigDecimal checkAmount() {
    return checkAmount;
  }

  @Nullable
  @Override
  public String checkAthId() {
    return checkAthId;
  }

  @Nullable
  @Override
  public BigDecimal checkCourtesyAmount() {
    return checkCourtesyAmount;
  }

  @Nullable
  @Override
  public String checkNumber() {
    return checkNumber;
  }

  @Override
  public String creditId() {
    return creditId;
  }

  @Nullable
  @Override
  public String creditMediaItemId() {
    return creditMediaItemId;
  }

  @Override
  public boolean expressFundsEligible() {
    return expressFundsEligible;
  }

  @Nullable
  @Override
  public BigDecimal expressFundsFee() {
    return expressFundsFee;
  }

  @Override
  public String fromAccountNumber() {
    return fromAccountNumber;
  }

  @Override
  public String fromRoutingNumber() {
    return fromRoutingNumber;
  }

  @Override
  public String toAccountNumber() {
    return toAccountNumber;
  }

  @Override
  public String toRoutingNumber() {
    return toRoutingNumber;
  }

  @Override
  public boolean depositLimitExceeded() {
    return depositLimitExceeded;
  }

  @Override
  public String toString() {
    // Nullable fields print as the word null, and BigDecimal values print through their own
    // toString, so scale shows, for example 10.00.
    return "RemoteDepositResponse{"
        + "athId=" + athId + ", "
        + "availabilityDate=" + availabilityDate + ", "
        + "checkAcceptedId=" + checkAcceptedId + ", "
        + "checkAmount=" + checkAmount + ", "
        + "checkAthId=" + checkAthId + ", "
        + "checkCourtesyAmount=" + checkCourtesyAmount + ", "
        + "checkNumber=" + checkNumber + ", "
        + "creditId=" + creditId + ", "
        + "creditMediaItemId=" + creditMediaItemId + ", "
        + "expressFundsEligible=" + expressFundsEligible + ", "
        + "expressFundsFee=" + expressFundsFee + ", "
        + "fromAccountNumber=" + fromAccountNumber + ", "
        + "fromRoutingNumber=" + fromRoutingNumber + ", "
        + "toAccountNumber=" + toAccountNumber + ", "
        + "toRoutingNumber=" + toRoutingNumber + ", "
        + "depositLimitExceeded=" + depositLimitExceeded
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemoteDepositResponse) {
      RemoteDepositResponse that = (RemoteDepositResponse) o;
      // BigDecimal.equals also compares scale, so a checkAmount of 10.0 here and 10.00 on the
      // other side makes the two responses unequal even though the amounts are numerically the
      // same.
      return (this.athId == null ? that.athId() == null : this.athId.equals(that.athId()))
          && (this.availabilityDate == null ? that.availabilityDate() == null : this.availabilityDate.equals(that.availabilityDate()))
          && this.checkAcceptedId.equals(that.checkAcceptedId())
          && this.checkAmount.equals(that.checkAmount())
          && (this.checkAthId == null ? that.checkAthId() == null : this.checkAthId.equals(that.checkAthId()))
          && (this.checkCourtesyAmount == null ? that.checkCourtesyAmount() == null : this.checkCourtesyAmount.equals(that.checkCourtesyAmount()))
          && (this.checkNumber == null ? that.checkNumber() == null : this.checkNumber.equals(that.checkNumber()))
          && this.creditId.equals(that.creditId())
          && (this.creditMediaItemId == null ? that.creditMediaItemId() == null : this.creditMediaItemId.equals(that.creditMediaItemId()))
          && this.expressFundsEligible == that.expressFundsEligible()
          && (this.expressFundsFee == null ? that.expressFundsFee() == null : this.expressFundsFee.equals(that.expressFundsFee()))
          && this.fromAccountNumber.equals(that.fromAccountNumber())
          && this.fromRoutingNumber.equals(that.fromRoutingNumber())
          && this.toAccountNumber.equals(that.toAccountNumber())
          && this.toRoutingNumber.equals(that.toRoutingNumber())
          && this.depositLimitExceeded == that.depositLimitExceeded();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Follows the same order as equals: each step multiplies by 1000003 and then XORs the next
    // field's hash. Nullable fields contribute 0 when absent.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (athId == null) ? 0 : athId.hashCode();
    h$ *= 1000003;
    h$ ^= (availabilityDate == null) ? 0 : availabilityDate.hashCode();
    h$ *= 1000003;
    h$ ^= checkAcceptedId.hashCode();
    h$ *= 1000003;
    // BigDecimal.hashCode also depends on scale, which keeps the hash consistent with the
    // scale-sensitive equals above.
    h$ ^= checkAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (checkAthId == null) ? 0 : checkAthId.hashCode();
    h$ *= 1000003;
    h$ ^= (checkCourtesyAmount == null) ? 0 : checkCourtesyAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (checkNumber == null) ? 0 : checkNumber.hashCode();
    h$ *= 1000003;
    h$ ^= creditId.hashCode();
    h$ *= 1000003;
    h$ ^= (creditMediaItemId == null) ? 0 : creditMediaItemId.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so a boolean field
    // is mixed in the same way a boxed Boolean would be.
    h$ ^= expressFundsEligible ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (expressFundsFee == null) ? 0 : expressFundsFee.hashCode();
    h$ *= 1000003;
    h$ ^= fromAccountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= fromRoutingNumber.hashCode();
    h$ *= 1000003;
    h$ ^= toAccountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= toRoutingNumber.hashCode();
    h$ *= 1000003;
    h$ ^= depositLimitExceeded ? 1231 : 1237;
    return h$;
  }

}
