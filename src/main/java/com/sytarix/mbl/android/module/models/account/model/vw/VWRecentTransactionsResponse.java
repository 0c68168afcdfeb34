/*
 * Immutable page of recent transactions: two groups of the same type, held under
 * creditCardTransactions and transactions, plus a nullable next-page token and a hasNextPage flag.
 * It is built by create or by the generated Gson adapter.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VWRecentTransactionsResponse {

    @Nullable
    public abstract VWRecentTransactions creditCardTransactions();

    @Nullable
    public abstract VWRecentTransactions transactions();

    @Nullable
    public abstract String nextPageToken();

    /**
     * A primitive boolean, so unlike the other properties it can never be null.
     */
    public abstract boolean hasNextPage();

    public static VWRecentTransactionsResponse create(String nextPageToken, VWRecentTransactions creditCardTransactions, VWRecentTransactions transaction, boolean hasNextPage) {
        return new AutoValue_VWRecentTransactionsResponse(nextPageToken, creditCardTransactions, transaction, hasNextPage);
    }

    public static TypeAdapter<VWRecentTransactionsResponse> typeAdapter(Gson gson) {
        return new AutoValue_VWRecentTransactionsResponse.GsonTypeAdapter(gson);
    }

}
