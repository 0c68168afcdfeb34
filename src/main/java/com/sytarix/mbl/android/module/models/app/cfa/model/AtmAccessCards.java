/*
 * Wraps a list of card details in one value; create passes the list on as given, and typeAdapter
 * returns a Gson adapter bound to the given Gson.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class AtmAccessCards {

    public abstract List<AtmAccessCardDetails> cardsDetails();

    public static AtmAccessCards create(final @Nonnull List<AtmAccessCardDetails> cardsDetails){
        return new AutoValue_AtmAccessCards(cardsDetails);
    }

    public static TypeAdapter<AtmAccessCards> typeAdapter(Gson gson) {
        return new AutoValue_AtmAccessCards.GsonTypeAdapter(gson);
    }
}
