/*
 * Wraps the list of account ids returned as eligible for redemption, a single required property
 * read from JSON by the adapter from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.rewards;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class RedeemRewardsEligibleAccountsResponse {
    public static RedeemRewardsEligibleAccountsResponse create(@NonNull final List<String> eligibleAccounts) {
        return new AutoValue_RedeemRewardsEligibleAccountsResponse(eligibleAccounts);
    }

    /**
     * A null list makes construction throw, but an empty list is accepted, so check isEmpty rather
     * than null.
     */
    @NonNull
    public abstract List<String> eligibleAccounts();

    public static TypeAdapter<RedeemRewardsEligibleAccountsResponse> typeAdapter(final Gson gson) {
        return new AutoValue_RedeemRewardsEligibleAccountsResponse.GsonTypeAdapter(gson);
    }

}
