package com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The rewards offers card-art answer: the card art for each rewards card. Every property may be missing from the answer, so each may be null.
 */
@AutoValue
public abstract class RewardsOffersCardArtResponse {

    @Nullable
    public abstract CardInfo cardInfo();

    public static RewardsOffersCardArtResponse create(@Nullable final CardInfo cardInfo) {
        return new AutoValue_RewardsOffersCardArtResponse(cardInfo);
    }

    public static TypeAdapter<RewardsOffersCardArtResponse> typeAdapter(final Gson gson) {
        return new AutoValue_RewardsOffersCardArtResponse.GsonTypeAdapter(gson);
    }
}
