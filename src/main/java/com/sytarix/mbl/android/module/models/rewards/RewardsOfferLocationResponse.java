/*
 * Wraps a required list of offers, each of which can carry its own merchant locations, read by the
 * adapter from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.rewards;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class RewardsOfferLocationResponse {

    public static RewardsOfferLocationResponse create(final List<RewardOfferResponse> offerLocations) {
        return new AutoValue_RewardsOfferLocationResponse(offerLocations);
    }

    /**
     * Not nullable, so a missing list makes construction throw.
     */
    public abstract List<RewardOfferResponse> offerLocations();

    public static TypeAdapter<RewardsOfferLocationResponse> typeAdapter(final Gson gson) {
        return new AutoValue_RewardsOfferLocationResponse.GsonTypeAdapter(gson);
    }
}
