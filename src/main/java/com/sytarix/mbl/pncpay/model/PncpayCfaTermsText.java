/*
 * Wraps one CfaTermsTextDetails, which holds a description string and a text string, as an
 * immutable value. Each level has its own Gson adapter from typeAdapter, so the outer adapter can
 * delegate the inner object to the nested one.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.reactivex.annotations.NonNull;

@AutoValue
public abstract class PncpayCfaTermsText {

    public static PncpayCfaTermsText create(@NonNull final CfaTermsTextDetails terms) {
        return new AutoValue_PncpayCfaTermsText(terms);
    }

    public static TypeAdapter<PncpayCfaTermsText> typeAdapter(final Gson gson) {
        return new AutoValue_PncpayCfaTermsText.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class CfaTermsTextDetails {

        public static CfaTermsTextDetails create(@NonNull final String description, @NonNull final String text) {
            return new AutoValue_PncpayCfaTermsText_CfaTermsTextDetails(description, text);
        }

        public static TypeAdapter<CfaTermsTextDetails> typeAdapter(final Gson gson) {
            return new AutoValue_PncpayCfaTermsText_CfaTermsTextDetails.GsonTypeAdapter(gson);
        }

        @NonNull
        public abstract String description();

        @NonNull
        public abstract String text();

        /**
         * Returns only the text, so printing or concatenating the details gives the terms text
         * without the description.
         */
        @Override
        public String toString() {
            return text();
        }
    }

    @NonNull
    public abstract CfaTermsTextDetails terms();

}
