/*
 * Immutable value holding three non-null strings: a key, its value and an HTML-safe form of that
 * value. create builds one, and typeAdapter supplies the Gson adapter for JSON.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class OfferVariable {

    @NonNull
    public abstract String htmlSafeValue();

    @NonNull
    public abstract String key();

    @NonNull
    public abstract String value();

    public static OfferVariable create(String htmlSafeValue, String key, String value) {
        return new AutoValue_OfferVariable(htmlSafeValue, key, value);
    }

    public static TypeAdapter<OfferVariable> typeAdapter(Gson gson) {
        return new AutoValue_OfferVariable.GsonTypeAdapter(gson);
    }
}
