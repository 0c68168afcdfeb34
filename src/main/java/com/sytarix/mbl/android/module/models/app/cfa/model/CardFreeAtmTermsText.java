/*
 * Immutable wrapper around a single terms entry, whose nested value holds a description and the
 * terms text. Both levels are built through create and serialized through their own Gson adapters,
 * with the outer adapter delegating to the nested one.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CardFreeAtmTermsText {

    @AutoValue
    public abstract static class CfaTermsTextDetails {

        @NonNull
        public abstract String description();

        @NonNull
        public abstract String text();

        public static CfaTermsTextDetails create(@NonNull final String description,
                                                 @NonNull final String text) {
            return new AutoValue_CardFreeAtmTermsText_CfaTermsTextDetails(description,
                                                                          text);
        }

        public static TypeAdapter<CfaTermsTextDetails> typeAdapter(final Gson gson) {
            return new AutoValue_CardFreeAtmTermsText_CfaTermsTextDetails.GsonTypeAdapter(gson);
        }

        /**
         * Returns only the text, so concatenating or logging a details object with text "x" yields
         * just "x" rather than both fields.
         */
        @Override
        public String toString() {
            return text();
        }
    }

    @NonNull
    public abstract CfaTermsTextDetails terms();

    public static CardFreeAtmTermsText create(@NonNull final CfaTermsTextDetails terms) {
        return new AutoValue_CardFreeAtmTermsText(terms);
    }

    public static TypeAdapter<CardFreeAtmTermsText> typeAdapter(final Gson gson) {
        return new AutoValue_CardFreeAtmTermsText.GsonTypeAdapter(gson);
    }
}
