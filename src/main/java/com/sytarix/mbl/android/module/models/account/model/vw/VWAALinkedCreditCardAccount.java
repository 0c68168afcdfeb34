/*
 * Value type describing a linked credit card account with six optional String fields: bank and
 * card identifiers, primary holder name and party identifier, and start and end dates. The dates
 * are plain Strings, so their format is set by the JSON source and not checked here.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VWAALinkedCreditCardAccount {

    @Nullable
    public abstract String bankIdentifier();

    @Nullable
    public abstract String cardIdentifier();

    @Nullable
    public abstract String endDate();

    @Nullable
    public abstract String primaryName();

    @Nullable
    public abstract String primaryPartyIdentifier();

    @Nullable
    public abstract String startDate();

    /**
     * Parameters follow accessor order; note that endDate comes before startDate in both lists, so
     * the two are easy to swap.
     */
    public static VWAALinkedCreditCardAccount create(
            final String bankIdentifier,
            final String cardIdentifier,
            final String endDate,
            final String primaryName,
            final String primaryPartyIdentifier,
            final String startDate) {
        return new AutoValue_VWAALinkedCreditCardAccount(bankIdentifier,
                cardIdentifier,
                endDate,
                primaryName,
                primaryPartyIdentifier,
                startDate
        );
    }

    /**
     * Returns a new Gson adapter for this type bound to the given Gson.
     */
    public static TypeAdapter<VWAALinkedCreditCardAccount> typeAdapter(final Gson gson) {
        return new AutoValue_VWAALinkedCreditCardAccount.GsonTypeAdapter(gson);
    }
}
