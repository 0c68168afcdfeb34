package com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Autoloan feedback Model
 */
@AutoValue
public abstract class FeedbackProposition {

    /**
     * Get Action
     *
     * @return String
     */
    @SerializedName("action")
    @Nonnull
    public abstract String getAction();

    /**
     * Get the dfpPosition
     *
     * @return dfpPosition
     */
    @SerializedName("dfpPosition")
    @Nonnull
    public abstract String getDfpPosition();

    /**
     * Get the rank
     *
     * @return rank
     */
    @SerializedName("rank")
    @Nonnull
    public abstract int getRank();

    /**
     * Get the propositionId
     *
     * @return propositionId
     */
    @SerializedName("propositionId")
    @Nonnull
    public abstract String getPropositionId();

    /**
     * Get the propositionName
     *
     * @return propositionName
     */
    @SerializedName("propositionName")
    @Nonnull
    public abstract String getPropositionName();

    /**
     * Create a type adapter for parsing json
     *
     * @return Type adapter.
     */
    public static TypeAdapter<FeedbackProposition> typeAdapter(Gson gson) {
        // JSON keys come from the @SerializedName values, so renaming a getter leaves the payload
        // unchanged. rank is a primitive int, so it is always written as a number and can never be
        // null on the Java side.
        return new AutoValue_FeedbackProposition.GsonTypeAdapter(gson);
    }

    /**
     * Get a Proposition Instance.
     *
     * @param action the action of the feedback proposition.
     * @param dfpPosition the dfp position of the feedback proposition.
     * @param rank th ranking of the feedback proposition.
     * @param propositionId the proposition id of the feedback proposition.
     * @param propositionName the name of the feedback proposition.
     */
    public static FeedbackProposition create(String action, String dfpPosition, int rank, String propositionId, String propositionName) {
        // The arguments follow the order the getters are declared in. rank is the only numeric
        // one, so a swap among the four Strings would still compile.
        return new AutoValue_FeedbackProposition(action, dfpPosition, rank, propositionId, propositionName);
    }

}
