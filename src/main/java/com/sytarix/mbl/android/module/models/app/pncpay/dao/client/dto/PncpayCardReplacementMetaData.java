/*
 * Wraps the card arrival window as the metadata part of a replacement response, so the window sits
 * one level below a metadata object; Gson handles it through typeAdapter.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PncpayCardReplacementMetaData {

    public static PncpayCardReplacementMetaData create(PncpayCardReplacementCardArrivesIn cardArrivesIn) {
        return new AutoValue_PncpayCardReplacementMetaData(cardArrivesIn);
    }

    public static TypeAdapter<PncpayCardReplacementMetaData> typeAdapter(Gson gson) {
        return new AutoValue_PncpayCardReplacementMetaData.GsonTypeAdapter(gson);
    }

    public abstract PncpayCardReplacementCardArrivesIn cardArrivesIn();
}
