/*
 * Carries one transaction record of amount, description, posted date, reference number and
 * transaction code, all nullable and fixed once the constructor runs. The accessors return the
 * stored references. equals, hashCode and toString each walk the five fields in the same
 * declaration order.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

abstract class $AutoValue_VWGrowthAccountActivitiesDDADCATransactionHistory extends VWGrowthAccountActivitiesDDADCATransactionHistory {

    /**
     * The amount is compared with BigDecimal.equals, which counts scale, so 5.0 and 5.00 differ
     * here.
     */
    private final BigDecimal amount;
    private final String description;
    private final String postedDate;
    /**
     * Reference number and transaction code are plain strings, so equality on them is exact and
     * case-sensitive.
     */
    private final String referenceNumber;
    private final String transactionCode;

    public $AutoValue_VWGrowthAccountActivitiesDDADCATransactionHistory(
            @Nullable BigDecimal amount,
            @Nullable String description,
            @Nullable String postedDate,
            @Nullable String referenceNumber,
            @Nullable String transactionCode) {
        this.amount = amount;
        this.description = description;
        this.postedDate = postedDate;
        this.referenceNumber = referenceNumber;
        this.transactionCode = transactionCode;
    }

    @Nullable
    @Override
    public BigDecimal amount() {
        return amount;
    }

    @Nullable
    @Override
    public String description() {
        return description;
    }

    @Nullable
    @Override
    public String postedDate() {
        return postedDate;
    }

    @Nullable
    @Override
    public String referenceNumber() {
        return referenceNumber;
    }

    @Nullable
    @Override
    public String transactionCode() {
        return transactionCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any VWGrowthAccountActivitiesDDADCATransactionHistory through its accessors.
        // Each pair of fields must be both null or equal, and evaluation stops at the first pair
        // that differs.
        if (o instanceof VWGrowthAccountActivitiesDDADCATransactionHistory) {
            VWGrowthAccountActivitiesDDADCATransactionHistory that = (VWGrowthAccountActivitiesDDADCATransactionHistory) o;
            return (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
                    && (this.description == null ? that.description() == null : this.description.equals(that.description()))
                    && (this.postedDate == null ? that.postedDate() == null : this.postedDate.equals(that.postedDate()))
                    && (this.referenceNumber == null ? that.referenceNumber() == null : this.referenceNumber.equals(that.referenceNumber()))
                    && (this.transactionCode == null ? that.transactionCode() == null : this.transactionCode.equals(that.transactionCode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1000003, XORs in each field's hash (0 for null) and multiplies by 1000003
        // between fields. A record with all five fields null therefore hashes to 1000003
        // multiplied four times with int wraparound. Because equals and hashCode use the same
        // fields, equal records give equal hashes.
        int h = 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (postedDate == null) ? 0 : postedDate.hashCode();
        h *= 1000003;
        h ^= (referenceNumber == null) ? 0 : referenceNumber.hashCode();
        h *= 1000003;
        h ^= (transactionCode == null) ? 0 : transactionCode.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Fields are concatenated directly, so a null field prints as null.
        return "VWGrowthAccountActivitiesDDADCATransactionHistory{"
                + "amount=" + amount + ", "
                + "description=" + description + ", "
                + "postedDate=" + postedDate + ", "
                + "referenceNumber=" + referenceNumber + ", "
                + "transactionCode=" + transactionCode
                + "}";
    }

}
