/*
 * Holds one proposition: id and name strings, a rank, a remaining-impressions count, a list of
 * offer variables and three more strings, all set once in the constructor. equals, hashCode and
 * toString cover all eight fields in one fixed order and handle null references.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_CimProposition extends CimProposition {

    private final String propositionId;
    private final String propositionName;
    private final int rank;
    private final int impressionsRemaining;
    private final List<OfferVariable> listOfOfferVariableData;
    private final String dynamicKeyValues;
    private final String optOutInd;
    private final String equalHousing;

    /**
     * Reference arguments may be null and are stored as given; the two ints have no range check,
     * so zero or negative values pass through.
     */
    public $AutoValue_CimProposition(
            @Nullable String propositionId,
            @Nullable String propositionName,
            int rank,
            int impressionsRemaining,
            @Nullable List<OfferVariable> listOfOfferVariableData,
            @Nullable String dynamicKeyValues,
            @Nullable String optOutInd,
            @Nullable String equalHousing) {
        this.propositionId = propositionId;
        this.propositionName = propositionName;
        this.rank = rank;
        this.impressionsRemaining = impressionsRemaining;
        this.listOfOfferVariableData = listOfOfferVariableData;
        this.dynamicKeyValues = dynamicKeyValues;
        this.optOutInd = optOutInd;
        this.equalHousing = equalHousing;
    }

    @Nullable
    @Override
    public String propositionId() {
        return propositionId;
    }

    @Nullable
    @Override
    public String propositionName() {
        return propositionName;
    }

    @Nonnull
    @Override
    public int rank() {
        return rank;
    }

    @Override
    public int impressionsRemaining() {
        return impressionsRemaining;
    }

    @Nullable
    @Override
    public List<OfferVariable> listOfOfferVariableData() {
        return listOfOfferVariableData;
    }

    @Nullable
    @Override
    public String dynamicKeyValues() {
        return dynamicKeyValues;
    }

    @Nullable
    @Override
    public String optOutInd() {
        return optOutInd;
    }

    @Nullable
    @Override
    public String equalHousing() {
        return equalHousing;
    }

    /**
     * Prints every field by name in declaration order, ints as decimal numbers and nulls as null.
     */
    @Override
    public String toString() {
        return "CimProposition{"
                + "propositionId=" + propositionId + ", "
                + "propositionName=" + propositionName + ", "
                + "rank=" + rank + ", "
                + "impressionsRemaining=" + impressionsRemaining + ", "
                + "listOfOfferVariableData=" + listOfOfferVariableData + ", "
                + "dynamicKeyValues=" + dynamicKeyValues + ", "
                + "optOutInd=" + optOutInd + ", "
                + "equalHousing=" + equalHousing
                + "}";
    }

    /**
     * Matches any CimProposition through its accessors. The ints compare with ==, a reference
     * field matches when both sides are null or equals holds, and the offer-variable list compares
     * element by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CimProposition) {
            CimProposition that = (CimProposition) o;
            return (this.propositionId == null ? that.propositionId() == null : this.propositionId.equals(that.propositionId()))
                    && (this.propositionName == null ? that.propositionName() == null : this.propositionName.equals(that.propositionName()))
                    && this.rank == that.rank()
                    && this.impressionsRemaining == that.impressionsRemaining()
                    && (this.listOfOfferVariableData == null ? that.listOfOfferVariableData() == null : this.listOfOfferVariableData.equals(that.listOfOfferVariableData()))
                    && (this.dynamicKeyValues == null ? that.dynamicKeyValues() == null : this.dynamicKeyValues.equals(that.dynamicKeyValues()))
                    && (this.optOutInd == null ? that.optOutInd() == null : this.optOutInd.equals(that.optOutInd()))
                    && (this.equalHousing == null ? that.equalHousing() == null : this.equalHousing.equals(that.equalHousing()));
        }
        return false;
    }

    /**
     * Same mixing as CimOffers: start at 1, then for each field multiply by 1000003 and XOR in its
     * hash, with ints XORed in as their own value. Example: with every reference null and both
     * ints 0, no XOR changes anything, so the result is 1 multiplied by 1000003 eight times,
     * wrapped to int.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (propositionId == null) ? 0 : this.propositionId.hashCode();
        h$ *= 1000003;
        h$ ^= (propositionName == null) ? 0 : this.propositionName.hashCode();
        h$ *= 1000003;
        h$ ^= this.rank;
        h$ *= 1000003;
        h$ ^= this.impressionsRemaining;
        h$ *= 1000003;
        h$ ^= (listOfOfferVariableData == null) ? 0 : this.listOfOfferVariableData.hashCode();
        h$ *= 1000003;
        h$ ^= (dynamicKeyValues == null) ? 0 : this.dynamicKeyValues.hashCode();
        h$ *= 1000003;
        h$ ^= (optOutInd == null) ? 0 : this.optOutInd.hashCode();
        h$ *= 1000003;
        h$ ^= (equalHousing == null) ? 0 : this.equalHousing.hashCode();
        return h$;
    }

}
