/*
 * Immutable value for an issued access code with its expiration and transaction id, read and
 * written through the Gson adapter from typeAdapter. It implements Serializable so instances can
 * pass through Java serialization.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

@AutoValue
public abstract class CardFreeAtmAccessCodeResponse implements Serializable {

    @Nullable
    public abstract String accessCode();

    @Nullable
    public abstract String expiration();

    @Nullable
    public abstract String transactionId();

    /**
     * accessCode is marked NonNull for callers, but the accessor is still declared nullable, so
     * readers must handle a null code.
     */
    public static CardFreeAtmAccessCodeResponse create(
        @NonNull final String accessCode,
        final String expiration,
        final String transactionId
    ) {
        return new AutoValue_CardFreeAtmAccessCodeResponse(accessCode, expiration, transactionId);
    }

    public static TypeAdapter<CardFreeAtmAccessCodeResponse> typeAdapter(final Gson gson) {
        return new AutoValue_CardFreeAtmAccessCodeResponse.GsonTypeAdapter(gson);
    }
}
