/*
 * Immutable value for an issued access code: the code, the card it belongs to, its expiration as
 * an unparsed string and the transaction id. Instances come from create or from the Gson adapter
 * returned by typeAdapter.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CardFreeAtmAccessCodeInfo {

    @Nullable
    public abstract String accessCode();

    @Nullable
    public abstract String cardId();

    @Nullable
    public abstract String expiration();

    @Nullable
    public abstract String transactionId();

    /**
     * No argument is checked here and every accessor is nullable. The order accessCode, cardId,
     * expiration, transactionId must match the constructor.
     */
    public static CardFreeAtmAccessCodeInfo create(final String accessCode,
                                                   final String cardId,
                                                   final String expiration,
                                                   final String transactionId) {
        return new AutoValue_CardFreeAtmAccessCodeInfo(accessCode,
                                                       cardId,
                                                       expiration,
                                                       transactionId);
    }

    public static TypeAdapter<CardFreeAtmAccessCodeInfo> typeAdapter(final Gson gson) {
        return new AutoValue_CardFreeAtmAccessCodeInfo.GsonTypeAdapter(gson);
    }
}
