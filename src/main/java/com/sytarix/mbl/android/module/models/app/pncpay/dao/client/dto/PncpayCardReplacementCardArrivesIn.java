/*
 * Immutable value holding the minimum and maximum of the window in which a replacement card
 * arrives, both kept as strings; Gson reads and writes it through the adapter that typeAdapter
 * returns.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PncpayCardReplacementCardArrivesIn {

    public static PncpayCardReplacementCardArrivesIn create(String minimum, String maximum) {
        return new AutoValue_PncpayCardReplacementCardArrivesIn(minimum, maximum);
    }

    public static TypeAdapter<PncpayCardReplacementCardArrivesIn> typeAdapter(Gson gson) {
        return new AutoValue_PncpayCardReplacementCardArrivesIn.GsonTypeAdapter(gson);
    }

    /**
     * Both bounds are strings, so nothing here checks that minimum is at most maximum.
     */
    public abstract String minimum();

    public abstract String maximum();
}
