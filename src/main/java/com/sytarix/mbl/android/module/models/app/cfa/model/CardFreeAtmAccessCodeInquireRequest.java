/*
 * Immutable value carrying the device and transaction identifiers for an access-code inquiry,
 * serialized through the Gson adapter from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.reactivex.rxjava3.annotations.Nullable;

@AutoValue
public abstract class CardFreeAtmAccessCodeInquireRequest {

    /**
     * This Nullable is RxJava's annotation, not the androidx one the neighbouring models import.
     * Both fields accept null.
     */
    @Nullable
    public abstract String deviceId();

    @Nullable
    public abstract String transactionId();

    public static CardFreeAtmAccessCodeInquireRequest create(@Nullable final String deviceId,
                                                             final String transactionId) {
        return new AutoValue_CardFreeAtmAccessCodeInquireRequest(deviceId,
                                                                 transactionId);
    }

    public static TypeAdapter<CardFreeAtmAccessCodeInquireRequest> typeAdapter(final Gson gson) {
        return new AutoValue_CardFreeAtmAccessCodeInquireRequest.GsonTypeAdapter(gson);
    }
}
