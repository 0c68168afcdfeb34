/*
 * Declares the abstract shape of a debit card entry with three accessors, a create factory and a
 * Gson TypeAdapter factory.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AtmPreferencesCard {

    public static AtmPreferencesCard create(@Nullable String last4Digits, @NonNull String accountId, @NonNull
            String accountName) {
        return new AutoValue_AtmPreferencesCard(last4Digits, accountId, accountName);
    }

    /**
     * Gson calls this to obtain the adapter that reads and writes cards as JSON.
     */
    public static TypeAdapter<AtmPreferencesCard> typeAdapter(Gson gson) {
        return new AutoValue_AtmPreferencesCard.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String last4Digits();

    public abstract String accountId();

    @Nullable
    public abstract String accountName();
}
