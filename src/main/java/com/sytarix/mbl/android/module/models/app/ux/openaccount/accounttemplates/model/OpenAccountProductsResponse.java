/*
 * Declares the response value type holding the product list, with create to build it and
 * typeAdapter returning a new Gson adapter bound to the given Gson.
 */
package com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class OpenAccountProductsResponse {

    /**
     * A null list makes the constructor throw NullPointerException.
     */
    public static OpenAccountProductsResponse create(@NonNull List<OpenAccountProduct> products) {
        return new AutoValue_OpenAccountProductsResponse(products);
    }

    public static TypeAdapter<OpenAccountProductsResponse> typeAdapter(Gson gson) {
        return new AutoValue_OpenAccountProductsResponse.GsonTypeAdapter(gson);
    }

    @NonNull
    public abstract List<OpenAccountProduct> products();
}
