/*
 * Describes card art as four values: an image URL (the only one marked nullable), a foreground
 * text colour, an Android visibility flag and an art type. Instances come from create, and
 * typeAdapter hands Gson the matching JSON adapter.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.reactivex.annotations.Nullable;

public abstract class AtmAccessCardArtDetails {

    @Nullable
    public abstract String cardArtUrl();

    public abstract String foregroundTextColor();

    public abstract boolean showInAndroid();

    public abstract String cardArtType();

    public static AtmAccessCardArtDetails create(@Nullable String cardArtUrl, String foregroundTextColor,
        boolean showInAndroid, String cardArtType) {
        return new AutoValue_AtmAccessCardArtDetails(cardArtUrl, foregroundTextColor, showInAndroid, cardArtType);
    }

    public static TypeAdapter<AtmAccessCardArtDetails> typeAdapter(Gson gson) {
        return new AutoValue_AtmAccessCardArtDetails.GsonTypeAdapter(gson);
    }

}
