/*
 * Immutable wrapper holding a non-null list of DebitCard values. createDebitCards passes the given
 * list straight to AutoValue_DebitCards, and typeAdapter supplies its Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.account;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class DebitCards {

    @NonNull
    public abstract List<DebitCard> cards();

    @NonNull
    public static DebitCards createDebitCards(@NonNull final List<DebitCard> cards) {
        return new AutoValue_DebitCards(cards);
    }

    public static TypeAdapter<DebitCards> typeAdapter(Gson gson) {
        return new AutoValue_DebitCards.GsonTypeAdapter(gson);
    }
}
