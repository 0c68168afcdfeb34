/*
 * Holds the identifiers, names, type and art of one card, built through create or read through the
 * Gson adapter from typeAdapter; getAccountId chooses between the two identifiers.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AtmAccessCardDetails {

    @Nullable
    public abstract String last4Digits();

    public abstract String cardId();

    @Nullable
    public abstract String mdmContractIdentifier();

    public abstract String accountName();

    public abstract AtmAccessCardArtDetails cardArtDetails();

    public abstract String accountClassification();

    public abstract String cardType();

    /**
     * The Nonnull marks are annotations only; create itself checks nothing and passes all seven
     * values on in declaration order.
     */
    public static AtmAccessCardDetails create(
            final @Nullable String last4Digits,

            final @Nonnull String cardId,

            final @Nullable String mdmContractIdentifier,

            final @Nonnull String accountName,

            final @Nonnull AtmAccessCardArtDetails cardArtDetails,

            final @Nonnull String accountClassification,

            final @Nonnull String cardType
    ){
        return new AutoValue_AtmAccessCardDetails(
                last4Digits,
                cardId,
                mdmContractIdentifier,
                accountName,
                cardArtDetails,
                accountClassification,
                cardType
        );
    }

    public static TypeAdapter<AtmAccessCardDetails> typeAdapter(Gson gson) {
        return new AutoValue_AtmAccessCardDetails.GsonTypeAdapter(gson);
    }

    /**
     * Returns mdmContractIdentifier only when the flag is set and that value is present, else
     * cardId: true with "M1" gives "M1", true with null gives cardId, and false always gives
     * cardId.
     */
    public String getAccountId(final boolean card2AccInPhaseV1){
        if(card2AccInPhaseV1 && mdmContractIdentifier()!=null){
            return mdmContractIdentifier();
        }
        return cardId();
    }

}
