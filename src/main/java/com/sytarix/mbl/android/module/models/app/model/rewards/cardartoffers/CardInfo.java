package com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * The cards of the rewards card-art answer. Every property may be missing from the answer, so each may be null.
 */
@AutoValue
public abstract class CardInfo {

    @Nullable
    public abstract List<CardArtSummary> cardArtSummary();

    public static CardInfo create(@Nullable final List<CardArtSummary> cardArtSummary) {
        return new AutoValue_CardInfo(cardArtSummary);
    }

    public static TypeAdapter<CardInfo> typeAdapter(final Gson gson) {
        return new AutoValue_CardInfo.GsonTypeAdapter(gson);
    }
}
