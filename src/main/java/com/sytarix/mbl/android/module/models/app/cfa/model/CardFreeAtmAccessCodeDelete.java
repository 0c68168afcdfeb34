/*
 * Immutable value holding the device and transaction identifiers for deleting an access code, with
 * a Gson adapter factory for its JSON form.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CardFreeAtmAccessCodeDelete {

    @Nullable
    public abstract String deviceId();

    @Nullable
    public abstract String transactionId();

    /**
     * Both accessors are nullable, so either argument may be null. Values reach the constructor in
     * deviceId, transactionId order.
     */
    public static CardFreeAtmAccessCodeDelete create(@Nullable final String deviceId,
                                                     final String transactionId) {
        return new AutoValue_CardFreeAtmAccessCodeDelete(deviceId,
                                                         transactionId);
    }

    public static TypeAdapter<CardFreeAtmAccessCodeDelete> typeAdapter(final Gson gson) {
        return new AutoValue_CardFreeAtmAccessCodeDelete.GsonTypeAdapter(gson);
    }
}
