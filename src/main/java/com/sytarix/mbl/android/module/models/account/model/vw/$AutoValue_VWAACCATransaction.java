/*
 * Immutable value holding four optional string fields of a VWAACCATransaction, kept exactly as
 * given with no parsing, so amount and postedDate stay in whatever text form they arrived in. Any
 * field may be null. equals and hashCode treat null as an ordinary value, so two instances with
 * nulls in the same places and equal strings elsewhere are equal and hash alike.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

abstract class $AutoValue_VWAACCATransaction extends VWAACCATransaction {

    private final String accountIdentifier;
    private final String amount;
    private final String description;
    private final String postedDate;

    public $AutoValue_VWAACCATransaction(
            @Nullable String accountIdentifier,
            @Nullable String amount,
            @Nullable String description,
            @Nullable String postedDate) {
        // No null check, trimming or format check; each value is stored as given.
        this.accountIdentifier = accountIdentifier;
        this.amount = amount;
        this.description = description;
        this.postedDate = postedDate;
    }

    @Nullable
    @Override
    public String accountIdentifier() {
        return accountIdentifier;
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

    @Override
    public String toString() {
        // A null field prints as "null", so in this output it looks the same as the string "null".
        return "VWAACCATransaction{"
                + "accountIdentifier=" + accountIdentifier + ", "
                + "amount=" + amount + ", "
                + "description=" + description + ", "
                + "postedDate=" + postedDate
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VWAACCATransaction) {
            VWAACCATransaction that = (VWAACCATransaction) o;
            // Each field is read from the other side through its accessor, and a null matches only
            // a null; strings compare literally, so an amount of "10" and one of "10.00" are not
            // equal.
            return (this.accountIdentifier == null ? that.accountIdentifier() == null : this.accountIdentifier.equals(that.accountIdentifier()))
                    && (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
                    && (this.description == null ? that.description() == null : this.description.equals(that.description()))
                    && (this.postedDate == null ? that.postedDate() == null : this.postedDate.equals(that.postedDate()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null field contributes 0 before the next multiply, so an instance with every field
        // null hashes to 1000003 multiplied by itself four times, wrapped to int.
        h$ ^= (accountIdentifier == null) ? 0 : this.accountIdentifier.hashCode();
        h$ *= 1000003;
        h$ ^= (amount == null) ? 0 : this.amount.hashCode();
        h$ *= 1000003;
        h$ ^= (description == null) ? 0 : this.description.hashCode();
        h$ *= 1000003;
        h$ ^= (postedDate == null) ? 0 : this.postedDate.hashCode();
        return h$;
    }

}
