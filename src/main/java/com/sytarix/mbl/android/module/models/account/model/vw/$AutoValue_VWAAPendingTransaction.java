/*
 * Holds nine nullable values for a pending transaction: an amount, a check number, an image flag,
 * two description lines, a timestamp, a debit/credit indicator and two external identifiers.
 * Values go in once through the constructor and come out through matching accessors. toString,
 * equals and hashCode each cover all nine fields in declaration order, which keeps equal objects
 * hashing alike. Equality follows each field type's own equals, so the BigDecimal and
 * OffsetDateTime fields bring their stricter rules.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

abstract class $AutoValue_VWAAPendingTransaction extends VWAAPendingTransaction {

    /**
     * Compared with BigDecimal.equals, which includes scale. Here 5.0 and 5.00 are not equal, and
     * their hash codes differ too.
     */
    private final BigDecimal amount;
    /**
     * Boxed types let an absent check number or image flag be null rather than 0 or false.
     */
    private final Long checkNumber;
    private final Boolean isImageAvailable;
    private final String descriptionLine1;
    private final String descriptionLine2;
    /**
     * OffsetDateTime.equals compares the local date-time and the offset. So 10:00+01:00 and
     * 09:00Z, which are the same instant, make two transactions unequal.
     */
    private final OffsetDateTime transactionDate;
    private final String debitCreditIndicator;
    private final String externalTransactionIdentifier;
    private final String externalVendorTransactionIdentifier;

    public $AutoValue_VWAAPendingTransaction(
            @Nullable BigDecimal amount,
            @Nullable Long checkNumber,
            @Nullable Boolean isImageAvailable,
            @Nullable String descriptionLine1,
            @Nullable String descriptionLine2,
            @Nullable OffsetDateTime transactionDate,
            @Nullable String debitCreditIndicator,
            @Nullable String externalTransactionIdentifier,
            @Nullable String externalVendorTransactionIdentifier) {
        // References are stored as passed, with no null check or copy.
        this.amount = amount;
        this.checkNumber = checkNumber;
        this.isImageAvailable = isImageAvailable;
        this.descriptionLine1 = descriptionLine1;
        this.descriptionLine2 = descriptionLine2;
        this.transactionDate = transactionDate;
        this.debitCreditIndicator = debitCreditIndicator;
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
    public OffsetDateTime transactionDate() {
        return transactionDate;
    }

    @Nullable
    @Override
    public String debitCreditIndicator() {
        return debitCreditIndicator;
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
        // Fields are listed in declaration order, and null fields print as null.
        return "VWAAPendingTransaction{"
                + "amount=" + amount + ", "
                + "checkNumber=" + checkNumber + ", "
                + "isImageAvailable=" + isImageAvailable + ", "
                + "descriptionLine1=" + descriptionLine1 + ", "
                + "descriptionLine2=" + descriptionLine2 + ", "
                + "transactionDate=" + transactionDate + ", "
                + "debitCreditIndicator=" + debitCreditIndicator + ", "
                + "externalTransactionIdentifier=" + externalTransactionIdentifier + ", "
                + "externalVendorTransactionIdentifier=" + externalVendorTransactionIdentifier
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any VWAAPendingTransaction qualifies, and the other side is read through its accessors,
        // so the match does not depend on its concrete class.
        if (o instanceof VWAAPendingTransaction) {
            VWAAPendingTransaction that = (VWAAPendingTransaction) o;
            // Each clause treats two nulls as a match and a null against a value as a mismatch.
            // The chain stops at the first differing field, starting with amount.
            return (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
                    && (this.checkNumber == null ? that.checkNumber() == null : this.checkNumber.equals(that.checkNumber()))
                    && (this.isImageAvailable == null ? that.isImageAvailable() == null : this.isImageAvailable.equals(that.isImageAvailable()))
                    && (this.descriptionLine1 == null ? that.descriptionLine1() == null : this.descriptionLine1.equals(that.descriptionLine1()))
                    && (this.descriptionLine2 == null ? that.descriptionLine2() == null : this.descriptionLine2.equals(that.descriptionLine2()))
                    && (this.transactionDate == null ? that.transactionDate() == null : this.transactionDate.equals(that.transactionDate()))
                    && (this.debitCreditIndicator == null ? that.debitCreditIndicator() == null : this.debitCreditIndicator.equals(that.debitCreditIndicator()))
                    && (this.externalTransactionIdentifier == null ? that.externalTransactionIdentifier() == null : this.externalTransactionIdentifier.equals(that.externalTransactionIdentifier()))
                    && (this.externalVendorTransactionIdentifier == null ? that.externalVendorTransactionIdentifier() == null : this.externalVendorTransactionIdentifier.equals(that.externalVendorTransactionIdentifier()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field is folded in by multiplying by 1000003 and XORing its hash,
        // with null as 0. With every field null, the result is 1000003 raised to the ninth power,
        // wrapped to int.
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : this.amount.hashCode();
        h *= 1000003;
        h ^= (checkNumber == null) ? 0 : this.checkNumber.hashCode();
        h *= 1000003;
        h ^= (isImageAvailable == null) ? 0 : this.isImageAvailable.hashCode();
        h *= 1000003;
        h ^= (descriptionLine1 == null) ? 0 : this.descriptionLine1.hashCode();
        h *= 1000003;
        h ^= (descriptionLine2 == null) ? 0 : this.descriptionLine2.hashCode();
        h *= 1000003;
        h ^= (transactionDate == null) ? 0 : this.transactionDate.hashCode();
        h *= 1000003;
        h ^= (debitCreditIndicator == null) ? 0 : this.debitCreditIndicator.hashCode();
        h *= 1000003;
        h ^= (externalTransactionIdentifier == null) ? 0 : this.externalTransactionIdentifier.hashCode();
        h *= 1000003;
        // This folds in the last field. A field hashed here but left out of equals would let equal
        // objects hash differently, so both methods must list the same fields.
        h ^= (externalVendorTransactionIdentifier == null) ? 0 : this.externalVendorTransactionIdentifier.hashCode();
        return h;
    }
}
