/*
 * Wraps a single nullable list of propositions with equality, hashing and text based on its value.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import javax.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_CimPropositionList extends CimPropositionList {

    private final List<CimProposition> mblProposition;

    public $AutoValue_CimPropositionList(
            @Nullable List<CimProposition> mblProposition) {
        this.mblProposition = mblProposition;
    }

    @Nullable
    @Override
    public List<CimProposition> mblProposition() {
        return mblProposition;
    }

    @Override
    public String toString() {
        return "CimPropositionList{"
                + "mblProposition=" + mblProposition
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CimPropositionList) {
            CimPropositionList that = (CimPropositionList) o;
            // Two instances are equal when both lists are null or when the lists hold equal
            // elements in the same order.
            return (this.mblProposition == null ? that.mblProposition() == null : this.mblProposition.equals(that.mblProposition()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a null list gives 1000003; an empty list has hash 1, giving 1000003 XOR 1,
        // which is 1000002.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (mblProposition == null) ? 0 : this.mblProposition.hashCode();
        return h$;
    }

}
