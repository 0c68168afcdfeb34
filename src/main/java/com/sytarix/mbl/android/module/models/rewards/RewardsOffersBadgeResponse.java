/*
 * Pairs a total count of new offers with an optional list of per-card details.
 */
package com.sytarix.mbl.android.module.models.rewards;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class RewardsOffersBadgeResponse {

    public static RewardsOffersBadgeResponse create(final Integer totalNewOffers, @Nullable final List<RewardsCardDetails> rewardsCards) {
        return new AutoValue_RewardsOffersBadgeResponse(totalNewOffers, rewardsCards);
    }

    /**
     * Boxed but not nullable, so a null count throws at construction, and it is not checked
     * against the sum of the cards' newOffers.
     */
    public abstract Integer totalNewOffers();

    @Nullable
    public abstract List<RewardsCardDetails> rewardsCards();

    public static TypeAdapter<RewardsOffersBadgeResponse> typeAdapter(final Gson gson) {
        return new AutoValue_RewardsOffersBadgeResponse.GsonTypeAdapter(gson);
    }

}
