/*
 * Holds a single required list of rewards card details, with equality, hashing and the string form
 * all delegating to that list.
 */
package com.sytarix.mbl.android.module.models.app.model.rewards;

import com.sytarix.mbl.android.module.models.rewards.RewardsCardDetails;

import java.util.List;

abstract class $AutoValue_RewardsCardSummaryResponse extends RewardsCardSummaryResponse {

    private final List<RewardsCardDetails> rewardsCardSummary;

    public $AutoValue_RewardsCardSummaryResponse(List<RewardsCardDetails> rewardsCardSummary) {
        if (rewardsCardSummary == null) {
            throw new NullPointerException("Null rewardsCardSummary");
        }
        // The list is kept as passed, with no copy made here, so it may be empty but never null.
        this.rewardsCardSummary = rewardsCardSummary;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RewardsCardSummaryResponse) {
            RewardsCardSummaryResponse that = (RewardsCardSummaryResponse) o;
            // Two summaries are equal when their lists hold equal elements in the same order.
            return (this.rewardsCardSummary.equals(that.rewardsCardSummary()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // With an empty list, whose hashCode is 1, the result is 1000003 ^ 1 = 1000002.
        h$ *= 1000003;
        h$ ^= rewardsCardSummary.hashCode();
        return h$;
    }

    @Override
    public List<RewardsCardDetails> rewardsCardSummary() {
        return rewardsCardSummary;
    }

    @Override
    public String toString() {
        return "RewardsCardSummaryResponse{"
                + "rewardsCardSummary=" + rewardsCardSummary
                + "}";
    }

}
