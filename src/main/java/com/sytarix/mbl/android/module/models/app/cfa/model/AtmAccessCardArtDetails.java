/*
 * Describes how a card is drawn: an optional art URL, a text colour, a show flag and an art type,
 * built through create and serialized through the Gson adapter returned by typeAdapter.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.reactivex.rxjava3.annotations.Nullable;

@AutoValue
public abstract class AtmAccessCardArtDetails {

    @Nullable
    public abstract String cardArtUrl();

    public abstract String foregroundTextColor();

    public abstract boolean showInAndroid();

    public abstract String cardArtType();

    public static AtmAccessCardArtDetails create(

            final @Nullable String cardArtUrl,

            final String foregroundTextColor,

            final boolean showInAndroid,

            final String cardArtType
    ){
        return new AutoValue_AtmAccessCardArtDetails(
                cardArtUrl,
                foregroundTextColor,
                showInAndroid,
                cardArtType
        );
    }

    /**
     * Each call makes a new adapter bound to the given Gson, which that adapter asks lazily for
     * its String and Boolean adapters.
     */
    public static TypeAdapter<AtmAccessCardArtDetails> typeAdapter(Gson gson) {
        return new AutoValue_AtmAccessCardArtDetails.GsonTypeAdapter(gson);
    }
}
