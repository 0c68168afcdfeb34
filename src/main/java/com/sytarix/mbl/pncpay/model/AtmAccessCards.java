/*
 * Wraps the list of ATM access card details as one immutable value. create is the factory, and
 * typeAdapter gives Gson the JSON adapter for the list-holding object.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class AtmAccessCards {

    public abstract List<AtmAccessCardDetails> cardsDetails();

    public static AtmAccessCards create(List<AtmAccessCardDetails> cardsDetails) {
        return new AutoValue_AtmAccessCards(cardsDetails);
    }

    public static TypeAdapter<AtmAccessCards> typeAdapter(Gson gson) {
        return new AutoValue_AtmAccessCards.GsonTypeAdapter(gson);
    }

}
