/*
 * Immutable AutoValue wrapper for a list of statement-eligible accounts, created directly or
 * deserialized from JSON through the auto-value-gson adapter.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class StatementEligibleAccountsResponse {
    public static StatementEligibleAccountsResponse create(List<StatementEligibleAccount> eligibleAccounts) {
        return new AutoValue_StatementEligibleAccountsResponse(eligibleAccounts);
    }

    public static TypeAdapter<StatementEligibleAccountsResponse> typeAdapter(Gson gson) {
        return new AutoValue_StatementEligibleAccountsResponse.GsonTypeAdapter(gson);
    }

    public abstract List<StatementEligibleAccount> eligibleAccounts();
}
