/*
 * Holds fifteen nullable values for one posted transaction detail, among them an amount, a running
 * balance, category and transaction identifiers, a posting sequence and an effective timestamp.
 * The constructor stores each argument once in a final field, and each accessor returns its field
 * unchanged. toString, equals and hashCode all traverse the fifteen fields in the same declaration
 * order. Adding or removing a field means editing the constructor, accessors, toString, equals and
 * hashCode together, or equal objects may hash differently.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

/**
 * Extends VWAAPostedTransactionDetail and supplies its storage. It is abstract and
 * package-private, so code elsewhere sees only the parent type.
 */
abstract class $AutoValue_VWAAPostedTransactionDetail extends VWAAPostedTransactionDetail {

    /**
     * This field and runningBalance use BigDecimal.equals, which counts scale. An amount of 12.5
     * does not equal 12.50, so values parsed with differing precision make otherwise identical
     * details unequal.
     */
    private final BigDecimal amount;
    private final String categoryName;
    private final String categoryId;
    /**
     * The boxed Long, Boolean and Integer fields let an absent value stay null instead of
     * defaulting to 0 or false.
     */
    private final Long checkNumber;
    private final Boolean isImageAvailable;
    private final String descriptionLine1;
    private final String descriptionLine2;
    private final BigDecimal runningBalance;
    private final String transactionId;
    private final String depositSlipId;
    private final String debitCreditIndicator;
    /**
     * Compared with Integer.equals, so only the numeric value matters; nothing in this class
     * orders details by it.
     */
    private final Integer postingSequence;
    /**
     * OffsetDateTime.equals needs the same local date-time and the same offset, so one instant
     * written with two offsets counts as two different dates.
     */
    private final OffsetDateTime effectiveDate;
    private final String externalTransactionIdentifier;
    private final String externalVendorTransactionIdentifier;

    public $AutoValue_VWAAPostedTransactionDetail(
            @Nullable BigDecimal amount,
            @Nullable String categoryName,
            @Nullable String categoryId,
            @Nullable Long checkNumber,
            @Nullable Boolean isImageAvailable,
            @Nullable String descriptionLine1,
            @Nullable String descriptionLine2,
            @Nullable BigDecimal runningBalance,
            @Nullable String transactionId,
            @Nullable String depositSlipId,
            @Nullable String debitCreditIndicator,
            @Nullable Integer postingSequence,
            @Nullable OffsetDateTime effectiveDate,
            @Nullable String externalTransactionIdentifier,
            @Nullable String externalVendorTransactionIdentifier) {
        // Arguments are assigned without checks, so any combination of nulls is accepted.
        this.amount = amount;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.checkNumber = checkNumber;
        this.isImageAvailable = isImageAvailable;
        this.descriptionLine1 = descriptionLine1;
        this.descriptionLine2 = descriptionLine2;
        this.runningBalance = runningBalance;
        // transactionId and depositSlipId are plain strings, compared case-sensitively by
        // String.equals.
        this.transactionId = transactionId;
        this.depositSlipId = depositSlipId;
        this.debitCreditIndicator = debitCreditIndicator;
        this.postingSequence = postingSequence;
        this.effectiveDate = effectiveDate;
        this.externalTransactionIdentifier = externalTransactionIdentifier;
        this.externalVendorTransactionIdentifier = externalVendorTransactionIdentifier;
    }

    @Nullable
    @Override
    public BigDecimal amount() {
        return amount;
    }

    @Nullable
    @Override
    public String categoryName() {
        return categoryName;
    }

    @Nullable
    @Override
    public String categoryId() {
        return categoryId;
    }

    @Nullable
    @Override
    public Long checkNumber() {
        return checkNumber;
    }

    @Nullable
    @Override
    public Boolean isImageAvailable() {
        return isImageAvailable;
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
    public BigDecimal runningBalance() {
        return runningBalance;
    }

    @Nullable
    @Override
    public String transactionId() {
        return transactionId;
    }

    @Nullable
    @Override
    public String depositSlipId() {
        return depositSlipId;
    }

    @Nullable
    @Override
    public String debitCreditIndicator() {
        return debitCreditIndicator;
    }

    @Nullable
    @Override
    public Integer postingSequence() {
        return postingSequence;
    }

    @Nullable
    @Override
    public OffsetDateTime effectiveDate() {
        return effectiveDate;
    }

    @Nullable
    @Override
    public String externalTransactionIdentifier() {
        return externalTransactionIdentifier;
    }

    @Nullable
    @Override
    public String externalVendorTransactionIdentifier() {
        return externalVendorTransactionIdentifier;
    }

    @Override
    public String toString() {
        // Concatenation prints null for missing fields and relies on each value's own toString.
        // The amount therefore appears in BigDecimal's form, which can use exponent notation.
        return "VWAAPostedTransactionDetail{"
                + "amount=" + amount + ", "
                + "categoryName=" + categoryName + ", "
                + "categoryId=" + categoryId + ", "
                + "checkNumber=" + checkNumber + ", "
                + "isImageAvailable=" + isImageAvailable + ", "
                + "descriptionLine1=" + descriptionLine1 + ", "
                + "descriptionLine2=" + descriptionLine2 + ", "
                + "runningBalance=" + runningBalance + ", "
                + "transactionId=" + transactionId + ", "
                + "depositSlipId=" + depositSlipId + ", "
                + "debitCreditIndicator=" + debitCreditIndicator + ", "
                + "postingSequence=" + postingSequence + ", "
                + "effectiveDate=" + effectiveDate + ", "
                + "externalTransactionIdentifier=" + externalTransactionIdentifier + ", "
                + "externalVendorTransactionIdentifier=" + externalVendorTransactionIdentifier
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any VWAAPostedTransactionDetail and reads the other side through its accessors.
        // The check therefore works against other subclasses too and never touches their fields
        // directly.
        if (o instanceof VWAAPostedTransactionDetail) {
            VWAAPostedTransactionDetail that = (VWAAPostedTransactionDetail) o;
            // Two nulls match, and null against a value does not. Evaluation stops at the first
            // differing field, starting with amount.
            return (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
                    && (this.categoryName == null ? that.categoryName() == null : this.categoryName.equals(that.categoryName()))
                    && (this.categoryId == null ? that.categoryId() == null : this.categoryId.equals(that.categoryId()))
                    && (this.checkNumber == null ? that.checkNumber() == null : this.checkNumber.equals(that.checkNumber()))
                    && (this.isImageAvailable == null ? that.isImageAvailable() == null : this.isImageAvailable.equals(that.isImageAvailable()))
                    && (this.descriptionLine1 == null ? that.descriptionLine1() == null : this.descriptionLine1.equals(that.descriptionLine1()))
                    && (this.descriptionLine2 == null ? that.descriptionLine2() == null : this.descriptionLine2.equals(that.descriptionLine2()))
                    && (this.runningBalance == null ? that.runningBalance() == null : this.runningBalance.equals(that.runningBalance()))
                    && (this.transactionId == null ? that.transactionId() == null : this.transactionId.equals(that.transactionId()))
                    && (this.depositSlipId == null ? that.depositSlipId() == null : this.depositSlipId.equals(that.depositSlipId()))
                    && (this.debitCreditIndicator == null ? that.debitCreditIndicator() == null : this.debitCreditIndicator.equals(that.debitCreditIndicator()))
                    && (this.postingSequence == null ? that.postingSequence() == null : this.postingSequence.equals(that.postingSequence()))
                    && (this.effectiveDate == null ? that.effectiveDate() == null : this.effectiveDate.equals(that.effectiveDate()))
                    && (this.externalTransactionIdentifier == null ? that.externalTransactionIdentifier() == null : this.externalTransactionIdentifier.equals(that.externalTransactionIdentifier()))
                    && (this.externalVendorTransactionIdentifier == null ? that.externalVendorTransactionIdentifier() == null : this.externalVendorTransactionIdentifier.equals(that.externalVendorTransactionIdentifier()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in the
        // field's hash, with null as 0. Take a detail where only amount is set, to
        // BigDecimal.ZERO, whose hash is 0. Its result equals that of an all-null detail, 1000003
        // to the fifteenth power wrapped to int, although the two are not equal.
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : this.amount.hashCode();
        h *= 1000003;
        h ^= (categoryName == null) ? 0 : this.categoryName.hashCode();
        h *= 1000003;
        h ^= (categoryId == null) ? 0 : this.categoryId.hashCode();
        h *= 1000003;
        h ^= (checkNumber == null) ? 0 : this.checkNumber.hashCode();
        h *= 1000003;
        h ^= (isImageAvailable == null) ? 0 : this.isImageAvailable.hashCode();
        h *= 1000003;
        h ^= (descriptionLine1 == null) ? 0 : this.descriptionLine1.hashCode();
        h *= 1000003;
        h ^= (descriptionLine2 == null) ? 0 : this.descriptionLine2.hashCode();
        h *= 1000003;
        h ^= (runningBalance == null) ? 0 : this.runningBalance.hashCode();
        h *= 1000003;
        h ^= (transactionId == null) ? 0 : this.transactionId.hashCode();
        h *= 1000003;
        h ^= (depositSlipId == null) ? 0 : this.depositSlipId.hashCode();
        h *= 1000003;
        h ^= (debitCreditIndicator == null) ? 0 : this.debitCreditIndicator.hashCode();
        h *= 1000003;
        h ^= (postingSequence == null) ? 0 : this.postingSequence.hashCode();
        h *= 1000003;
        h ^= (effectiveDate == null) ? 0 : this.effectiveDate.hashCode();
        h *= 1000003;
        h ^= (externalTransactionIdentifier == null) ? 0 : this.externalTransactionIdentifier.hashCode();
        h *= 1000003;
        // This folds in the final field. Int multiplication wraps on overflow without error and
        // only mixes bits, so large intermediate values are expected.
        h ^= (externalVendorTransactionIdentifier == null) ? 0 : this.externalVendorTransactionIdentifier.hashCode();
        return h;
    }

}
