/*
 * Carries one transaction record with an account identifier, amount, description and posted date,
 * all nullable and fixed at construction. Equality, hashing and toString cover all four fields in
 * declaration order, so two records match only when every field matches.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

abstract class $AutoValue_VWGrowthAccountActivitiesCCACCTransactionHistory extends VWGrowthAccountActivitiesCCACCTransactionHistory {

    private final String accountIdentifier;
    /**
     * BigDecimal equality counts scale, so an amount of 1.0 and one of 1.00 make two records
     * unequal, and they usually hash differently.
     */
    private final BigDecimal amount;
    private final String description;
    /**
     * The posted date is kept as a string, so equality compares its text exactly rather than
     * comparing it as a date.
     */
    private final String postedDate;

    public $AutoValue_VWGrowthAccountActivitiesCCACCTransactionHistory(
            @Nullable String accountIdentifier,
            @Nullable BigDecimal amount,
            @Nullable String description,
            @Nullable String postedDate) {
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

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any VWGrowthAccountActivitiesCCACCTransactionHistory qualifies and is read through its
        // accessors. A null field equals only a null field.
        if (o instanceof VWGrowthAccountActivitiesCCACCTransactionHistory) {
            VWGrowthAccountActivitiesCCACCTransactionHistory that = (VWGrowthAccountActivitiesCCACCTransactionHistory) o;
            return (this.accountIdentifier == null ? that.accountIdentifier() == null : this.accountIdentifier.equals(that.accountIdentifier()))
                    && (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
                    && (this.description == null ? that.description() == null : this.description.equals(that.description()))
                    && (this.postedDate == null ? that.postedDate() == null : this.postedDate.equals(that.postedDate()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is XORed in, with null adding 0, and h is multiplied by 1000003 before the
        // next field, so the same value changes h differently depending on which field holds it.
        // Int overflow simply wraps.
        int h = 1000003;
        h ^= (accountIdentifier == null) ? 0 : accountIdentifier.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (postedDate == null) ? 0 : postedDate.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "VWGrowthAccountActivitiesCCACCTransactionHistory{"
                + "accountIdentifier=" + accountIdentifier + ", "
                + "amount=" + amount + ", "
                + "description=" + description + ", "
                + "postedDate=" + postedDate
                + "}";
    }

}
