/*
 * Immutable AutoValue wrapper for the eligible-accounts reply, pairing the list of linkable
 * accounts with a metadata block that holds maxAccountsAllowedToLink.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * DTO for response of get eligible accounts.
 */
@AutoValue
public abstract class PncpayCampusCardEligibleAccountsResponse {

    public abstract List<PncpayCampusCardEligibleAccount> eligibleAccounts();

    public abstract PncpayCampusCardMetaData metadata();

    public static PncpayCampusCardEligibleAccountsResponse create(@NonNull final List<PncpayCampusCardEligibleAccount> eligibleAccounts,
                                                                  @NonNull final PncpayCampusCardMetaData metadata) {
        return new AutoValue_PncpayCampusCardEligibleAccountsResponse(eligibleAccounts, metadata);
    }

    /**
     * The generated adapter takes the Gson instance so it can fetch the adapters for the nested
     * account list and metadata types.
     */
    public static TypeAdapter<PncpayCampusCardEligibleAccountsResponse> typeAdapter(Gson gson) {
        return new AutoValue_PncpayCampusCardEligibleAccountsResponse.GsonTypeAdapter(gson);
    }
}
