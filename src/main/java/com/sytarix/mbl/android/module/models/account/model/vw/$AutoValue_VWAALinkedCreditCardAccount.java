/*
 * Holds six nullable strings for a linked credit card account and gives them value semantics. The
 * constructor stores each argument once in a final field, and each accessor returns its field.
 * toString, equals and hashCode all walk the same six fields in the same order, so two objects
 * that compare equal also hash alike. The class is abstract, so instances exist only through a
 * subclass.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

/**
 * Extends the abstract VWAALinkedCreditCardAccount and supplies its storage. Being package-private
 * and abstract, it is reached only through a subclass in this package.
 */
abstract class $AutoValue_VWAALinkedCreditCardAccount extends VWAALinkedCreditCardAccount {

    private final String bankIdentifier;
    private final String cardIdentifier;
    private final String endDate;
    private final String primaryName;
    private final String primaryPartyIdentifier;
    private final String startDate;

    public $AutoValue_VWAALinkedCreditCardAccount(
            @Nullable String bankIdentifier,
            @Nullable String cardIdentifier,
            @Nullable String endDate,
            @Nullable String primaryName,
            @Nullable String primaryPartyIdentifier,
            @Nullable String startDate) {
        // No argument is checked or copied. A null simply stays null, and equals and hashCode
        // later treat it as a distinct value.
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
    public String toString() {
        // String concatenation renders a null field as the text null, so building this string does
        // not throw on missing values.
        return "VWAALinkedCreditCardAccount{"
                + "bankIdentifier=" + bankIdentifier + ", "
                + "cardIdentifier=" + cardIdentifier + ", "
                + "endDate=" + endDate + ", "
                + "primaryName=" + primaryName + ", "
                + "primaryPartyIdentifier=" + primaryPartyIdentifier + ", "
                + "startDate=" + startDate
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The test accepts any VWAALinkedCreditCardAccount, not just this class, and reads the
        // other side through its accessors. A different subclass holding the same six values
        // therefore compares equal.
        if (o instanceof VWAALinkedCreditCardAccount) {
            VWAALinkedCreditCardAccount that = (VWAALinkedCreditCardAccount) o;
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
        // Each step multiplies by 1000003 and XORs in the next field's hash, with null counting as
        // 0. Int overflow wraps silently, and reordering the steps changes every result.
        int h = 1;
        h *= 1000003;
        h ^= (bankIdentifier == null) ? 0 : this.bankIdentifier.hashCode();
        h *= 1000003;
        h ^= (cardIdentifier == null) ? 0 : this.cardIdentifier.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : this.endDate.hashCode();
        h *= 1000003;
        h ^= (primaryName == null) ? 0 : this.primaryName.hashCode();
        h *= 1000003;
        h ^= (primaryPartyIdentifier == null) ? 0 : this.primaryPartyIdentifier.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : this.startDate.hashCode();
        return h;
    }

}
