/*
 * Immutable value type built with AutoValue that wraps a list of RewardsCardDetails. typeAdapter
 * gives Gson the generated adapter, which reads and writes the list under the key
 * "rewardsCardSummary".
 */
package com.sytarix.mbl.android.module.models.app.model.rewards;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.rewards.RewardsCardDetails;

import java.util.List;

@AutoValue
public abstract class RewardsCardSummaryResponse {
    /**
     * Not annotated, and the adapter's read passes null here when the key is absent or null.
     */
    public abstract List<RewardsCardDetails> rewardsCardSummary();

    /**
     * The list reference is handed to the generated constructor as given.
     */
    public static RewardsCardSummaryResponse create(List<RewardsCardDetails> rewardsCardSummary) {
        return new AutoValue_RewardsCardSummaryResponse(rewardsCardSummary);
    }

    public static TypeAdapter<RewardsCardSummaryResponse> typeAdapter(Gson gson) {
        return new AutoValue_RewardsCardSummaryResponse.GsonTypeAdapter(gson);
    }
}
