/*
 * Declares an immutable AutoValue response pairing a list of eligible-account values with one
 * metadata value. create() builds the generated subclass, and typeAdapter() supplies the Gson
 * adapter for it.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PncpayCampusCardEligibleAccountsResponse {
    public abstract List<PncpayCampusCardEligibleAccount> eligibleAccounts();
    public abstract PncpayCampusCardMetaData metadata();


    public static PncpayCampusCardEligibleAccountsResponse create(final List<PncpayCampusCardEligibleAccount> eligibleAccounts,
                                                                  final PncpayCampusCardMetaData metadata) {
        return new AutoValue_PncpayCampusCardEligibleAccountsResponse(eligibleAccounts, metadata);
    }

    /**
     * Each call returns a new adapter bound to the given Gson instance.
     */
    public static TypeAdapter<PncpayCampusCardEligibleAccountsResponse> typeAdapter(Gson gson) {
        return new AutoValue_PncpayCampusCardEligibleAccountsResponse.GsonTypeAdapter(gson);
    }

}
