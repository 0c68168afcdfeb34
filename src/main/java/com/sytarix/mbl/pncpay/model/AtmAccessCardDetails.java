/*
 * Describes one ATM access card by its last four digits, card ID, account name, nested card art,
 * account classification and card type. create builds the immutable instance, and typeAdapter
 * gives Gson an adapter that handles the nested art through the AtmAccessCardArtDetails adapter
 * taken from the same Gson.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AtmAccessCardDetails {

    public abstract String last4Digits();

    public abstract String cardId();

    public abstract String accountName();

    public abstract AtmAccessCardArtDetails cardArtDetails();

    public abstract String accountClassification();

    public abstract String cardType();

    public static AtmAccessCardDetails create(String last4Digits, String cardId, String accountName,
        AtmAccessCardArtDetails cardArtDetails, String accountClassification, String cardType) {
        return new AutoValue_AtmAccessCardDetails(last4Digits, cardId, accountName, cardArtDetails,
            accountClassification, cardType);
    }

    public static TypeAdapter<AtmAccessCardDetails> typeAdapter(Gson gson) {
        return new AutoValue_AtmAccessCardDetails.GsonTypeAdapter(gson);
    }

}
