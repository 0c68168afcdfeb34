package com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * One card of the rewards card-art answer: the account it belongs to and its art. Every property may be missing from the answer, so each may be null.
 */
@AutoValue
public abstract class CardArtSummary {

    @Nullable
    public abstract String accountId();

    @Nullable
    public abstract CardArtDetails cardArtDetails();

    public static CardArtSummary create(@Nullable final String accountId, @Nullable final CardArtDetails cardArtDetails) {
        return new AutoValue_CardArtSummary(accountId, cardArtDetails);
    }

    public static TypeAdapter<CardArtSummary> typeAdapter(final Gson gson) {
        return new AutoValue_CardArtSummary.GsonTypeAdapter(gson);
    }
}
