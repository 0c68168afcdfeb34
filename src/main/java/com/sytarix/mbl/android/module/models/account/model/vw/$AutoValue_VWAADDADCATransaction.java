/*
 * Immutable value with five optional string fields, compared and hashed over all five. Like
 * VWAACCATransaction, it keeps amount and postedDate as raw strings. It also carries
 * referenceNumber and transactionCode, and it has no account identifier field.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

abstract class $AutoValue_VWAADDADCATransaction extends VWAADDADCATransaction {

    private final String amount;
    private final String description;
    private final String postedDate;
    private final String referenceNumber;
    private final String transactionCode;

    public $AutoValue_VWAADDADCATransaction(
            @Nullable String amount,
            @Nullable String description,
            @Nullable String postedDate,
            @Nullable String referenceNumber,
            @Nullable String transactionCode) {
        // No validation is done: nulls and strings of any format are stored unchanged.
        this.amount = amount;
        this.description = description;
        this.postedDate = postedDate;
        this.referenceNumber = referenceNumber;
        this.transactionCode = transactionCode;
    }

    @Nullable
    @Override
    public String amount() {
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
    public String toString() {
        // A null field prints as "null", the same as the string "null".
        return "VWAADDADCATransaction{"
                + "amount=" + amount + ", "
                + "description=" + description + ", "
                + "postedDate=" + postedDate + ", "
                + "referenceNumber=" + referenceNumber + ", "
                + "transactionCode=" + transactionCode
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VWAADDADCATransaction) {
            VWAADDADCATransaction that = (VWAADDADCATransaction) o;
            // Each field gets a null check and then String.equals, which is case-sensitive, so
            // transaction codes "A1" and "a1" make two instances unequal.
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
        int h$ = 1;
        h$ *= 1000003;
        // Five multiply-then-XOR rounds in field order; with only amount set (hash h) and the rest
        // null, the result is (1000003 ^ h) times 1000003 four more times, wrapped to int.
        h$ ^= (amount == null) ? 0 : this.amount.hashCode();
        h$ *= 1000003;
        h$ ^= (description == null) ? 0 : this.description.hashCode();
        h$ *= 1000003;
        h$ ^= (postedDate == null) ? 0 : this.postedDate.hashCode();
        h$ *= 1000003;
        h$ ^= (referenceNumber == null) ? 0 : this.referenceNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (transactionCode == null) ? 0 : this.transactionCode.hashCode();
        return h$;
    }

}
