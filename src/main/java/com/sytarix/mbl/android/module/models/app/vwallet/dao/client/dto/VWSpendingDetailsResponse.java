/*
 * Immutable response mapping string keys to spending details, alongside a group id. It mirrors
 * VWSpendingAndBudgetsResponse but holds VWSpendingDetails values, and both properties are
 * nullable.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

@AutoValue
abstract public class VWSpendingDetailsResponse {

    public static VWSpendingDetailsResponse create(Map<String, VWSpendingDetails> spendDetails, String groupId) {
        return new AutoValue_VWSpendingDetailsResponse(spendDetails, groupId);
    }

    public static TypeAdapter<VWSpendingDetailsResponse> typeAdapter(Gson gson) {
        return new AutoValue_VWSpendingDetailsResponse.GsonTypeAdapter(gson);
    }

    /**
     * Returns null when the payload lacks the map.
     */
    @Nullable public abstract Map<String, VWSpendingDetails> spendDetails();

    @Nullable public abstract String groupId();
}
