/*
 * Holds one account transaction as an immutable set of nineteen values, of which only status and
 * date must be non-null, and pairs it with a mutable Builder that collects values one setter at a
 * time. The constructor and the builder's autoBuild both enforce the two required fields, so a
 * half-filled builder fails at build time instead of producing an instance. toBuilder and the
 * Builder's copy constructor let a caller start from an existing transaction, change a few fields
 * and build a new one. equals and hashCode cover all nineteen fields and treat two nulls as equal.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nullable;

import java.time.OffsetDateTime;
import java.util.Optional;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Declared abstract, so instances come only from a subclass; every field is final and is set once
 * in the constructor.
 */
abstract class $AutoValue_AccountTransaction extends AccountTransaction {

  private final BigDecimal currentBalance;

  private final BigDecimal amount;

  private final String descriptionLine1;

  private final String descriptionLine2;

  /**
   * Required: the constructor and the builder's status setter both reject null for this field.
   */
  private final String status;

  /**
   * Required like status; equals compares it with OffsetDateTime.equals, which also compares the
   * offset.
   */
  private final OffsetDateTime date;

  private final BigInteger checkNumber;

  private final BigDecimal escrow;

  private final BigDecimal principal;

  private final BigDecimal interest;

  private final BigDecimal otherAmount;

  private final String merchantName;

  private final String debitCreditIndicator;

  private final String referenceNumber;

  /**
   * A boxed Boolean, so it has three states: true, false, or null when no value was given.
   */
  private final Boolean isImageAvailable;

  private final String externalTransactionIdentifier;

  private final String deliveringSourceSystemIdentifier;

  private final String lastFourDigitDdaAccountNumber;

  private final String transactionType;

  /**
   * Stores every argument as given and null-checks only status and date, each of which throws
   * NullPointerException naming the field; status is checked first, so when both are null the
   * message is "Null status". The other seventeen may be null.
   */
  public $AutoValue_AccountTransaction(
      @Nullable BigDecimal currentBalance,
      @Nullable BigDecimal amount,
      @Nullable String descriptionLine1,
      @Nullable String descriptionLine2,
      String status,
      OffsetDateTime date,
      @Nullable BigInteger checkNumber,
      @Nullable BigDecimal escrow,
      @Nullable BigDecimal principal,
      @Nullable BigDecimal interest,
      @Nullable BigDecimal otherAmount,
      @Nullable String merchantName,
      @Nullable String debitCreditIndicator,
      @Nullable String referenceNumber,
      @Nullable Boolean isImageAvailable,
      @Nullable String externalTransactionIdentifier,
      @Nullable String deliveringSourceSystemIdentifier,
      @Nullable String lastFourDigitDdaAccountNumber,
      @Nullable String transactionType) {
    this.currentBalance = currentBalance;
    this.amount = amount;
    this.descriptionLine1 = descriptionLine1;
    this.descriptionLine2 = descriptionLine2;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    this.checkNumber = checkNumber;
    this.escrow = escrow;
    this.principal = principal;
    this.interest = interest;
    this.otherAmount = otherAmount;
    this.merchantName = merchantName;
    this.debitCreditIndicator = debitCreditIndicator;
    this.referenceNumber = referenceNumber;
    this.isImageAvailable = isImageAvailable;
    this.externalTransactionIdentifier = externalTransactionIdentifier;
    this.deliveringSourceSystemIdentifier = deliveringSourceSystemIdentifier;
    this.lastFourDigitDdaAccountNumber = lastFourDigitDdaAccountNumber;
    this.transactionType = transactionType;
  }

  @Nullable
  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Nullable
  @Override
  public BigInteger checkNumber() {
    return checkNumber;
  }

  @Nullable
  @Override
  public BigDecimal currentBalance() {
    return currentBalance;
  }

  @Override
  public OffsetDateTime date() {
    return date;
  }

  @Nullable
  @Override
  public String debitCreditIndicator() {
    return debitCreditIndicator;
  }

  @Nullable
  @Override
  public String deliveringSourceSystemIdentifier() {
    return deliveringSourceSystemIdentifier;
  }

  @Nullable
  @Override
  public String descriptionLine1() {
    return descriptionLine1;
  }

  @Nullable
  @Override
  public String descriptionLine2() {
    return descriptionLine2;
  }

  @Nullable
  @Override
  public BigDecimal escrow() {
    return escrow;
  }

  @Nullable
  @Override
  public String externalTransactionIdentifier() {
    return externalTransactionIdentifier;
  }

  @Nullable
  @Override
  public BigDecimal interest() {
    return interest;
  }

  @Nullable
  @Override
  public Boolean isImageAvailable() {
    return isImageAvailable;
  }

  @Nullable
  @Override
  public String lastFourDigitDdaAccountNumber() {
    return lastFourDigitDdaAccountNumber;
  }

  @Nullable
  @Override
  public String merchantName() {
    return merchantName;
  }

  @Nullable
  @Override
  public BigDecimal otherAmount() {
    return otherAmount;
  }

  @Nullable
  @Override
  public BigDecimal principal() {
    return principal;
  }

  @Nullable
  @Override
  public String referenceNumber() {
    return referenceNumber;
  }

  @Override
  public String status() {
    return status;
  }

  @Nullable
  @Override
  public String transactionType() {
    return transactionType;
  }

  /**
   * Lists all nineteen fields in constructor order; a null field prints as "null" through string
   * concatenation.
   */
  @Override
  public String toString() {
    return "AccountTransaction{"
        + "currentBalance=" + currentBalance + ", "
        + "amount=" + amount + ", "
        + "descriptionLine1=" + descriptionLine1 + ", "
        + "descriptionLine2=" + descriptionLine2 + ", "
        + "status=" + status + ", "
        + "date=" + date + ", "
        + "checkNumber=" + checkNumber + ", "
        + "escrow=" + escrow + ", "
        + "principal=" + principal + ", "
        + "interest=" + interest + ", "
        + "otherAmount=" + otherAmount + ", "
        + "merchantName=" + merchantName + ", "
        + "debitCreditIndicator=" + debitCreditIndicator + ", "
        + "referenceNumber=" + referenceNumber + ", "
        + "isImageAvailable=" + isImageAvailable + ", "
        + "externalTransactionIdentifier=" + externalTransactionIdentifier + ", "
        + "deliveringSourceSystemIdentifier=" + deliveringSourceSystemIdentifier + ", "
        + "lastFourDigitDdaAccountNumber=" + lastFourDigitDdaAccountNumber + ", "
        + "transactionType=" + transactionType
        + "}";
  }

  /**
   * Accepts any AccountTransaction, not just this class, and reads the other side through its
   * accessors, so instances from different subclasses that hold equal values can compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountTransaction) {
      AccountTransaction that = (AccountTransaction) o;
      // Nullable fields match when both are null or when equals holds, and status and date skip
      // the null test because the constructor forbids null. BigDecimal.equals counts scale, so
      // amounts of 5.0 and 5.00 make two transactions unequal, and dates of 10:00+01:00 and 09:00Z
      // differ too although they are the same instant.
      return (this.currentBalance == null ? that.currentBalance() == null : this.currentBalance.equals(that.currentBalance()))
           && (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
           && (this.descriptionLine1 == null ? that.descriptionLine1() == null : this.descriptionLine1.equals(that.descriptionLine1()))
           && (this.descriptionLine2 == null ? that.descriptionLine2() == null : this.descriptionLine2.equals(that.descriptionLine2()))
           && (this.status.equals(that.status()))
           && (this.date.equals(that.date()))
           && (this.checkNumber == null ? that.checkNumber() == null : this.checkNumber.equals(that.checkNumber()))
           && (this.escrow == null ? that.escrow() == null : this.escrow.equals(that.escrow()))
           && (this.principal == null ? that.principal() == null : this.principal.equals(that.principal()))
           && (this.interest == null ? that.interest() == null : this.interest.equals(that.interest()))
           && (this.otherAmount == null ? that.otherAmount() == null : this.otherAmount.equals(that.otherAmount()))
           && (this.merchantName == null ? that.merchantName() == null : this.merchantName.equals(that.merchantName()))
           && (this.debitCreditIndicator == null ? that.debitCreditIndicator() == null : this.debitCreditIndicator.equals(that.debitCreditIndicator()))
           && (this.referenceNumber == null ? that.referenceNumber() == null : this.referenceNumber.equals(that.referenceNumber()))
           && (this.isImageAvailable == null ? that.isImageAvailable() == null : this.isImageAvailable.equals(that.isImageAvailable()))
           && (this.externalTransactionIdentifier == null ? that.externalTransactionIdentifier() == null : this.externalTransactionIdentifier.equals(that.externalTransactionIdentifier()))
           && (this.deliveringSourceSystemIdentifier == null ? that.deliveringSourceSystemIdentifier() == null : this.deliveringSourceSystemIdentifier.equals(that.deliveringSourceSystemIdentifier()))
           && (this.lastFourDigitDdaAccountNumber == null ? that.lastFourDigitDdaAccountNumber() == null : this.lastFourDigitDdaAccountNumber.equals(that.lastFourDigitDdaAccountNumber()))
           && (this.transactionType == null ? that.transactionType() == null : this.transactionType.equals(that.transactionType()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in constructor order, multiplies by 1000003 and XORs in that
   * field's hash, and int overflow wraps. A null field contributes 0, so fields that equals finds
   * equal always hash the same, and swapping two values between fields usually changes the result.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.currentBalance == null ? 0 : this.currentBalance.hashCode();
    h$ *= 1000003;
    h$ ^= this.amount == null ? 0 : this.amount.hashCode();
    h$ *= 1000003;
    h$ ^= this.descriptionLine1 == null ? 0 : this.descriptionLine1.hashCode();
    h$ *= 1000003;
    h$ ^= this.descriptionLine2 == null ? 0 : this.descriptionLine2.hashCode();
    h$ *= 1000003;
    // status and date need no null guard because the constructor rejects null for both.
    h$ ^= this.status.hashCode();
    h$ *= 1000003;
    h$ ^= this.date.hashCode();
    h$ *= 1000003;
    h$ ^= this.checkNumber == null ? 0 : this.checkNumber.hashCode();
    h$ *= 1000003;
    h$ ^= this.escrow == null ? 0 : this.escrow.hashCode();
    h$ *= 1000003;
    h$ ^= this.principal == null ? 0 : this.principal.hashCode();
    h$ *= 1000003;
    h$ ^= this.interest == null ? 0 : this.interest.hashCode();
    h$ *= 1000003;
    h$ ^= this.otherAmount == null ? 0 : this.otherAmount.hashCode();
    h$ *= 1000003;
    h$ ^= this.merchantName == null ? 0 : this.merchantName.hashCode();
    h$ *= 1000003;
    h$ ^= this.debitCreditIndicator == null ? 0 : this.debitCreditIndicator.hashCode();
    h$ *= 1000003;
    h$ ^= this.referenceNumber == null ? 0 : this.referenceNumber.hashCode();
    h$ *= 1000003;
    h$ ^= this.isImageAvailable == null ? 0 : this.isImageAvailable.hashCode();
    h$ *= 1000003;
    h$ ^= this.externalTransactionIdentifier == null ? 0 : this.externalTransactionIdentifier.hashCode();
    h$ *= 1000003;
    h$ ^= this.deliveringSourceSystemIdentifier == null ? 0 : this.deliveringSourceSystemIdentifier.hashCode();
    h$ *= 1000003;
    h$ ^= this.lastFourDigitDdaAccountNumber == null ? 0 : this.lastFourDigitDdaAccountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= this.transactionType == null ? 0 : this.transactionType.hashCode();
    return h$;
  }

  /**
   * Copies the current values into a fresh Builder, so edits to the builder never touch this
   * instance; building from it needs no new status or date because both are copied.
   */
  @Override
  public AccountTransaction.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable counterpart to the value fields, where a null field means unset; apart from the status
   * and date setters, nothing is checked until autoBuild.
   */
  public static class Builder extends AccountTransaction.Builder {

    private BigDecimal currentBalance;

    private BigDecimal amount;

    private String descriptionLine1;

    private String descriptionLine2;

    private String status;

    private OffsetDateTime date;

    private BigInteger checkNumber;

    private BigDecimal escrow;

    private BigDecimal principal;

    private BigDecimal interest;

    private BigDecimal otherAmount;

    private String merchantName;

    private String debitCreditIndicator;

    private String referenceNumber;

    private Boolean isImageAvailable;

    private String externalTransactionIdentifier;

    private String deliveringSourceSystemIdentifier;

    private String lastFourDigitDdaAccountNumber;

    private String transactionType;

    /**
     * Starts with every field null, so status and date must both be set before autoBuild succeeds.
     */
    public Builder() {
    }

    /**
     * Reads through the source's accessors, so any AccountTransaction can seed a builder; it is
     * private and is reached through toBuilder.
     */
    private Builder(AccountTransaction source) {
      this.currentBalance = source.currentBalance();
      this.amount = source.amount();
      this.descriptionLine1 = source.descriptionLine1();
      this.descriptionLine2 = source.descriptionLine2();
      this.status = source.status();
      this.date = source.date();
      this.checkNumber = source.checkNumber();
      this.escrow = source.escrow();
      this.principal = source.principal();
      this.interest = source.interest();
      this.otherAmount = source.otherAmount();
      this.merchantName = source.merchantName();
      this.debitCreditIndicator = source.debitCreditIndicator();
      this.referenceNumber = source.referenceNumber();
      this.isImageAvailable = source.isImageAvailable();
      this.externalTransactionIdentifier = source.externalTransactionIdentifier();
      this.deliveringSourceSystemIdentifier = source.deliveringSourceSystemIdentifier();
      this.lastFourDigitDdaAccountNumber = source.lastFourDigitDdaAccountNumber();
      this.transactionType = source.transactionType();
    }

    /**
     * Like the other optional setters, it accepts null, which clears a value copied in by
     * toBuilder, and it returns this so calls can chain.
     */
    @Override
    public AccountTransaction.Builder amount(BigDecimal amount) {
      this.amount = amount;
      return this;
    }

    /**
     * Checks both required fields before building and reports every missing one at once, then
     * passes all nineteen values in the order this class's constructor declares them.
     */
    @Override
    public AccountTransaction autoBuild() {
      // Collects the names of missing fields, each with a leading space; with neither set it
      // becomes " status date", and the message reads "Missing required properties: status date".
      String missing = "";
      if (this.status == null) {
        missing += " status";
      }
      if (this.date == null) {
        missing += " date";
      }
      // An empty string here means both required fields are present.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AccountTransaction(
          this.currentBalance,
          this.amount,
          this.descriptionLine1,
          this.descriptionLine2,
          this.status,
          this.date,
          this.checkNumber,
          this.escrow,
          this.principal,
          this.interest,
          this.otherAmount,
          this.merchantName,
          this.debitCreditIndicator,
          this.referenceNumber,
          this.isImageAvailable,
          this.externalTransactionIdentifier,
          this.deliveringSourceSystemIdentifier,
          this.lastFourDigitDdaAccountNumber,
          this.transactionType);
    }

    @Override
    public AccountTransaction.Builder checkNumber(BigInteger checkNumber) {
      this.checkNumber = checkNumber;
      return this;
    }

    @Override
    public AccountTransaction.Builder currentBalance(BigDecimal currentBalance) {
      this.currentBalance = currentBalance;
      return this;
    }

    /**
     * Rejects null at once with NullPointerException, unlike the optional setters, so autoBuild's
     * date check fires only when date was never set.
     */
    @Override
    public AccountTransaction.Builder date(OffsetDateTime date) {
      if (date == null) {
        throw new NullPointerException("Null date");
      }
      this.date = date;
      return this;
    }

    @Override
    public AccountTransaction.Builder debitCreditIndicator(String debitCreditIndicator) {
      this.debitCreditIndicator = debitCreditIndicator;
      return this;
    }

    @Override
    public AccountTransaction.Builder deliveringSourceSystemIdentifier(String deliveringSourceSystemIdentifier) {
      this.deliveringSourceSystemIdentifier = deliveringSourceSystemIdentifier;
      return this;
    }

    @Override
    public AccountTransaction.Builder descriptionLine1(String descriptionLine1) {
      this.descriptionLine1 = descriptionLine1;
      return this;
    }

    @Override
    public AccountTransaction.Builder descriptionLine2(String descriptionLine2) {
      this.descriptionLine2 = descriptionLine2;
      return this;
    }

    @Override
    public AccountTransaction.Builder escrow(BigDecimal escrow) {
      this.escrow = escrow;
      return this;
    }

    @Override
    public AccountTransaction.Builder externalTransactionIdentifier(String externalTransactionIdentifier) {
      this.externalTransactionIdentifier = externalTransactionIdentifier;
      return this;
    }

    @Override
    public AccountTransaction.Builder interest(BigDecimal interest) {
      this.interest = interest;
      return this;
    }

    /**
     * Stores the boxed value, so passing null is allowed and returns the field to unset.
     */
    @Override
    public AccountTransaction.Builder isImageAvailable(Boolean isImageAvailable) {
      this.isImageAvailable = isImageAvailable;
      return this;
    }

    /**
     * Reads the value held so far: Optional.empty when it is unset or set to null, otherwise
     * Optional.of the value, e.g. after isImageAvailable(false) it returns Optional.of(false).
     */
    @Nullable
    @Override
    public Optional<Boolean> isImageAvailable() {
      if (isImageAvailable == null) {
        return Optional.empty();
      } else {
        return Optional.of(isImageAvailable);
      }
    }

    @Override
    public AccountTransaction.Builder lastFourDigitDdaAccountNumber(String lastFourDigitDdaAccountNumber) {
      this.lastFourDigitDdaAccountNumber = lastFourDigitDdaAccountNumber;
      return this;
    }

    @Override
    public AccountTransaction.Builder merchantName(String merchantName) {
      this.merchantName = merchantName;
      return this;
    }

    @Override
    public AccountTransaction.Builder otherAmount(BigDecimal otherAmount) {
      this.otherAmount = otherAmount;
      return this;
    }

    @Override
    public AccountTransaction.Builder principal(BigDecimal principal) {
      this.principal = principal;
      return this;
    }

    @Override
    public AccountTransaction.Builder referenceNumber(String referenceNumber) {
      this.referenceNumber = referenceNumber;
      return this;
    }

    /**
     * Rejects null at once in the same way as date; a later call replaces an earlier value.
     */
    @Override
    public AccountTransaction.Builder status(String status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }

    /**
     * Stores the value as given, including null, like the other optional setters.
     */
    @Override
    public AccountTransaction.Builder transactionType(String transactionType) {
      this.transactionType = transactionType;
      return this;
    }
  }

}
