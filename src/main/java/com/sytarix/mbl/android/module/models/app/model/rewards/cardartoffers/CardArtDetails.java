package com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The art of one card: the image URL the offers page shows for it. Every property may be missing from the answer, so each may be null.
 */
@AutoValue
public abstract class CardArtDetails {

    @Nullable
    public abstract String cardArtUrl();

    public static CardArtDetails create(@Nullable final String cardArtUrl) {
        return new AutoValue_CardArtDetails(cardArtUrl);
    }

    public static TypeAdapter<CardArtDetails> typeAdapter(final Gson gson) {
        return new AutoValue_CardArtDetails.GsonTypeAdapter(gson);
    }
}
