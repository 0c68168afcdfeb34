/*
 * Declares the product value type: a required title plus optional description, imageUrl and url.
 * Instances are built through create, and they are read or written through the Gson adapter that
 * typeAdapter returns.
 */
package com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class OpenAccountProduct {

    /**
     * Passes straight to the constructor, which throws NullPointerException on a null title.
     */
    public static OpenAccountProduct create(@NonNull String title, @Nullable String description, @Nullable String imageUrl, @NonNull String url) {
        return new AutoValue_OpenAccountProduct(title, description, imageUrl, url);
    }

    /**
     * Each call builds a new adapter bound to the given Gson.
     */
    public static TypeAdapter<OpenAccountProduct> typeAdapter(Gson gson) {
        return new AutoValue_OpenAccountProduct.GsonTypeAdapter(gson);
    }

    @NonNull public abstract String title();
    @Nullable public abstract String description();
    @Nullable public abstract String imageUrl();
    @Nullable public abstract String url();
}
