package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import SelvoFen.M8.d;
import SelvoFen.W.O;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@d
public abstract class AtmPreferencesCard {

    /**
     * Builds the concrete card from the three values, in the same order as the accessors.
     */
    public static AtmPreferencesCard create(@Q String last4Digits, @O String accountId, @O
            String accountName) {
        return new AutoValue_AtmPreferencesCard(last4Digits, accountId, accountName);
    }

    /**
     * Adapter Gson uses to convert cards to and from JSON.
     */
    public static TypeAdapter<AtmPreferencesCard> typeAdapter(Gson gson) {
        return new AutoValue_AtmPreferencesCard.GsonTypeAdapter(gson);
    }

    @Q
    public abstract String last4Digits();

    public abstract String accountId();

    @Q
    public abstract String accountName();
}
