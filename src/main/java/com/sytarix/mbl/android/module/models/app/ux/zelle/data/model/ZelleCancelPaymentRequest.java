/*
 * Immutable request holding a single id, with a typeAdapter hook for JSON conversion through Gson.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@Keep
@AutoValue
public abstract class ZelleCancelPaymentRequest {
    /**
     * This accessor is not marked nullable, so an id is expected on every request.
     */
    public abstract String id();

    public static ZelleCancelPaymentRequest create(String id) {
        return new AutoValue_ZelleCancelPaymentRequest(id);
    }

    public static TypeAdapter<ZelleCancelPaymentRequest> typeAdapter(Gson gson) {
        return new AutoValue_ZelleCancelPaymentRequest.GsonTypeAdapter(gson);
    }
}
