/*
 * Holds a transactions payload as a map from string keys to lists of VWSpendingBudgetTransaction,
 * with Gson conversion supplied by the AutoValue-generated adapter.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class VWSpendingBudgetTransactionsResponse {
    public static TypeAdapter<VWSpendingBudgetTransactionsResponse> typeAdapter(Gson gson) {
        return new AutoValue_VWSpendingBudgetTransactionsResponse.GsonTypeAdapter(gson);
    }

    /**
     * May be null, so check before iterating.
     */
    @Nullable
    public abstract Map<String, List<VWSpendingBudgetTransaction>> transactions();
}
