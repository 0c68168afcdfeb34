/*
 * Holds a linked card record made of six nullable strings: bank and card identifiers, start and
 * end dates, and the primary holder's name and party identifier. Values are set once in the
 * constructor and read back unchanged through the accessors. equals, hashCode and toString all
 * take the six fields in declaration order, so adding a field means updating the constructor, the
 * accessors and all three methods together.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

abstract class $AutoValue_VWGrowthAccountActivitiesLinkedCCAccounts extends VWGrowthAccountActivitiesLinkedCCAccounts {

    private final String bankIdentifier;
    private final String cardIdentifier;
    /**
     * Dates are held as strings, so equality compares their exact text, and two spellings of the
     * same day make records unequal.
     */
    private final String endDate;
    private final String primaryName;
    private final String primaryPartyIdentifier;
    private final String startDate;

    /**
     * Arguments follow field order. Since all six are Strings, swapping two arguments still
     * compiles but stores values in the wrong fields.
     */
    public $AutoValue_VWGrowthAccountActivitiesLinkedCCAccounts(
            @Nullable String bankIdentifier,
            @Nullable String cardIdentifier,
            @Nullable String endDate,
            @Nullable String primaryName,
            @Nullable String primaryPartyIdentifier,
            @Nullable String startDate) {
        this.bankIdentifier = bankIdentifier;
        this.cardIdentifier = cardIdentifier;
        this.endDate = endDate;
        this.primaryName = primaryName;
        this.primaryPartyIdentifier = primaryPartyIdentifier;
        this.startDate = startDate;
    }

    @Nullable
    @Override
    public String bankIdentifier() {
        return bankIdentifier;
    }

    @Nullable
    @Override
    public String cardIdentifier() {
        return cardIdentifier;
    }

    @Nullable
    @Override
    public String endDate() {
        return endDate;
    }

    @Nullable
    @Override
    public String primaryName() {
        return primaryName;
    }

    @Nullable
    @Override
    public String primaryPartyIdentifier() {
        return primaryPartyIdentifier;
    }

    @Nullable
    @Override
    public String startDate() {
        return startDate;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any VWGrowthAccountActivitiesLinkedCCAccounts through its accessors. A field
        // matches when both sides are null or String.equals holds, so comparison is
        // case-sensitive.
        if (o instanceof VWGrowthAccountActivitiesLinkedCCAccounts) {
            VWGrowthAccountActivitiesLinkedCCAccounts that = (VWGrowthAccountActivitiesLinkedCCAccounts) o;
            return (this.bankIdentifier == null ? that.bankIdentifier() == null : this.bankIdentifier.equals(that.bankIdentifier()))
                    && (this.cardIdentifier == null ? that.cardIdentifier() == null : this.cardIdentifier.equals(that.cardIdentifier()))
                    && (this.endDate == null ? that.endDate() == null : this.endDate.equals(that.endDate()))
                    && (this.primaryName == null ? that.primaryName() == null : this.primaryName.equals(that.primaryName()))
                    && (this.primaryPartyIdentifier == null ? that.primaryPartyIdentifier() == null : this.primaryPartyIdentifier.equals(that.primaryPartyIdentifier()))
                    && (this.startDate == null ? that.startDate() == null : this.startDate.equals(that.startDate()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeded with 1000003, each field's hash is XORed in (nulls add 0), with a multiply by
        // 1000003 before each later field. A record whose only non-null field is startDate hashes
        // to the all-null value XOR that string's hash, because nothing is multiplied after the
        // last field.
        int h = 1000003;
        h ^= (bankIdentifier == null) ? 0 : bankIdentifier.hashCode();
        h *= 1000003;
        h ^= (cardIdentifier == null) ? 0 : cardIdentifier.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        h *= 1000003;
        h ^= (primaryName == null) ? 0 : primaryName.hashCode();
        h *= 1000003;
        h ^= (primaryPartyIdentifier == null) ? 0 : primaryPartyIdentifier.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Fields print in declaration order separated by commas, and a null field shows as null.
        return "VWGrowthAccountActivitiesLinkedCCAccounts{"
                + "bankIdentifier=" + bankIdentifier + ", "
                + "cardIdentifier=" + cardIdentifier + ", "
                + "endDate=" + endDate + ", "
                + "primaryName=" + primaryName + ", "
                + "primaryPartyIdentifier=" + primaryPartyIdentifier + ", "
                + "startDate=" + startDate
                + "}";
    }

}
