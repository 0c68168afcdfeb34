/*
 * Declares an immutable AutoValue request carrying campusCardNumber and schoolId as strings.
 * create() builds it, and typeAdapter() returns the Gson adapter that converts it.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PncpayCampusCardEligibleAccountsRequest {
    public abstract String campusCardNumber();

    public abstract String schoolId();

    /**
     * Arguments are passed in accessor order; swapping them at a call site still compiles, because
     * both are strings.
     */
    public static PncpayCampusCardEligibleAccountsRequest create(final String campusCardNumber, final String schoolId) {
        return new AutoValue_PncpayCampusCardEligibleAccountsRequest(campusCardNumber, schoolId);
    }

    public static TypeAdapter<PncpayCampusCardEligibleAccountsRequest> typeAdapter(Gson gson) {
        return new AutoValue_PncpayCampusCardEligibleAccountsRequest.GsonTypeAdapter(gson);
    }
}
