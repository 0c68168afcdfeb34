/*
 * Abstract value type for an enabled item. create builds one from url and proceedOnError, both
 * required, and typeAdapter gives the Gson adapter that reads and writes it as JSON.
 */
package com.sytarix.mbl.android.module.models.app.pncautoloan;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EnabledItem {

    public static TypeAdapter<EnabledItem> typeAdapter(Gson gson) {
        return new AutoValue_EnabledItem.GsonTypeAdapter(gson);
    }

    public static EnabledItem create(String url, String proceedOnError) {
        return new AutoValue_EnabledItem(url, proceedOnError);
    }

    public abstract String proceedOnError();

    public abstract String url();
}
