/*
 * Holds one feedback proposition as an immutable value of four strings and an int rank. The
 * constructor rejects null strings, and the getters carry the Gson key names. equals, hashCode and
 * toString use all five fields in declaration order.
 */
package com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FeedbackProposition extends FeedbackProposition {

    private final String propositionId;
    private final String propositionName;
    private final int rank;
    private final String dfpPosition;
    private final String action;

    /**
     * The four string arguments are checked in order, and the first null throws
     * NullPointerException naming it; rank is a primitive, so any int, including 0 or a negative,
     * is accepted.
     */
    public $AutoValue_FeedbackProposition(
            String propositionId,
            String propositionName,
            int rank,
            String dfpPosition,
            String action) {
        if (propositionId == null) {
            throw new NullPointerException("Null propositionId");
        }
        this.propositionId = propositionId;
        if (propositionName == null) {
            throw new NullPointerException("Null propositionName");
        }
        this.propositionName = propositionName;
        this.rank = rank;
        if (dfpPosition == null) {
            throw new NullPointerException("Null dfpPosition");
        }
        this.dfpPosition = dfpPosition;
        if (action == null) {
            throw new NullPointerException("Null action");
        }
        this.action = action;
    }

    @SerializedName("propositionId")
    @NonNull
    @Override
    public String getPropositionId() {
        return propositionId;
    }

    @SerializedName("propositionName")
    @NonNull
    @Override
    public String getPropositionName() {
        return propositionName;
    }

    @SerializedName("rank")
    @NonNull
    @Override
    public int getRank() {
        return rank;
    }

    @SerializedName("dfpPosition")
    @NonNull
    @Override
    public String getDfpPosition() {
        return dfpPosition;
    }

    @SerializedName("action")
    @NonNull
    @Override
    public String getAction() {
        return action;
    }

    @Override
    public String toString() {
        return "FeedbackProposition{"
                + "propositionId=" + propositionId + ", "
                + "propositionName=" + propositionName + ", "
                + "rank=" + rank + ", "
                + "dfpPosition=" + dfpPosition + ", "
                + "action=" + action
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeedbackProposition) {
            FeedbackProposition that = (FeedbackProposition) o;
            // rank is compared with == because it is primitive, while the string fields use
            // equals, so another FeedbackProposition subtype with equal values compares equal.
            return this.propositionId.equals(that.getPropositionId())
                    && this.propositionName.equals(that.getPropositionName())
                    && this.rank == that.getRank()
                    && this.dfpPosition.equals(that.getDfpPosition())
                    && this.action.equals(that.getAction());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting at 1 and multiplying before each XOR keeps field order significant: swapping
        // the propositionId and propositionName values generally changes the hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= propositionId.hashCode();
        h$ *= 1000003;
        h$ ^= propositionName.hashCode();
        h$ *= 1000003;
        // rank is mixed in as its own value, which is what Integer.hashCode returns; for example,
        // rank 3 after the multiply flips only the low two bits.
        h$ ^= rank;
        h$ *= 1000003;
        h$ ^= dfpPosition.hashCode();
        h$ *= 1000003;
        h$ ^= action.hashCode();
        return h$;
    }

}
