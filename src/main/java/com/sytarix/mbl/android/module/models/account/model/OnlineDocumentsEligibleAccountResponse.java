/*
 * Immutable wrapper around a list of online-documents eligible accounts, with a Gson adapter that
 * reads or writes the whole list as one object.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;

import java.util.List;

@AutoValue
public abstract class OnlineDocumentsEligibleAccountResponse {

    public abstract List<OnlineDocumentsEligibleAccount> eligibleAccounts();

    /**
     * Hands the list straight to the value class constructor; no nullness annotation is declared
     * for it or for eligibleAccounts().
     */
    public static OnlineDocumentsEligibleAccountResponse create(final List<OnlineDocumentsEligibleAccount> eligibleAccounts) {
        return new AutoValue_OnlineDocumentsEligibleAccountResponse(eligibleAccounts);
    }

    public static com.google.gson.TypeAdapter<OnlineDocumentsEligibleAccountResponse> typeAdapter(final Gson gson) {
        return new AutoValue_OnlineDocumentsEligibleAccountResponse.GsonTypeAdapter(gson);
    }
}
