package com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model;

import SelvoFen.M8.d;
import SelvoFen.W.O;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@d
public abstract class OpenAccountProduct {

    /**
     * Passing a null title throws NullPointerException. The returned object keeps the four strings
     * as given.
     */
    public static OpenAccountProduct create(@O String title, @Q String description, @Q String imageUrl, @O String url) {
        return new AutoValue_OpenAccountProduct(title, description, imageUrl, url);
    }

    /**
     * Each call returns a new adapter. It resolves the String adapter from the given Gson the
     * first time it is needed.
     */
    public static TypeAdapter<OpenAccountProduct> typeAdapter(Gson gson) {
        return new AutoValue_OpenAccountProduct.GsonTypeAdapter(gson);
    }

    @O public abstract String title();
    @Q public abstract String description();
    @Q public abstract String imageUrl();
    @Q public abstract String url();
}
