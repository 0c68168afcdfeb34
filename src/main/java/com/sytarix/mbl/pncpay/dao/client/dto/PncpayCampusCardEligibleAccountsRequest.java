/*
 * Immutable AutoValue value holding the campus card number and school id for an eligible-accounts
 * request; typeAdapter gives Gson the generated adapter for it.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * DTO for campus card eligible accounts request.
 */
@AutoValue
public abstract class PncpayCampusCardEligibleAccountsRequest {

    public abstract String campusCardNumber();

    public abstract String schoolId();

    /**
     * NonNull here is only an annotation; AutoValue's generated constructor is what rejects a null
     * argument.
     */
    public static PncpayCampusCardEligibleAccountsRequest create(@NonNull final String campusCardNumber,
                                                                 @NonNull final String schoolId) {
        return new AutoValue_PncpayCampusCardEligibleAccountsRequest(campusCardNumber, schoolId);
    }

    public static TypeAdapter<PncpayCampusCardEligibleAccountsRequest> typeAdapter(Gson gson) {
        return new AutoValue_PncpayCampusCardEligibleAccountsRequest.GsonTypeAdapter(gson);
    }
}
