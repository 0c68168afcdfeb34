/*
 * Immutable response holding a map from string keys to spending-and-budget details plus a group
 * id, both nullable, with a factory for its generated Gson type adapter.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

@AutoValue
abstract public class VWSpendingAndBudgetsResponse {

    public static VWSpendingAndBudgetsResponse create(Map<String, VWSpendingAndBudgetsDetails> spendBudgetDetails, String groupId) {
        return new AutoValue_VWSpendingAndBudgetsResponse(spendBudgetDetails, groupId);
    }

    public static TypeAdapter<VWSpendingAndBudgetsResponse> typeAdapter(Gson gson) {
        return new AutoValue_VWSpendingAndBudgetsResponse.GsonTypeAdapter(gson);
    }

    /**
     * Either property may be null, so check the map before looking up a key.
     */
    @Nullable public abstract Map<String, VWSpendingAndBudgetsDetails> spendBudgetDetails();

    @Nullable public abstract String groupId();
}
