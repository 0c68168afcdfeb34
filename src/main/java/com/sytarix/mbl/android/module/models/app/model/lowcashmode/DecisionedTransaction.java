/*
 * Pairs a transaction identifier with the NewDisposition chosen for it; lists of these make up a
 * DecisionedTransactionsRequest.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.app.lowcashmode.NewDisposition;

@AutoValue
public abstract class DecisionedTransaction {

    @Nullable
    public abstract String transactionIdentifier();

    /**
     * This is the same NewDisposition type that DecisionableTransactions exposes as
     * newDisposition, so a chosen value can be carried over directly.
     */
    @Nullable
    public abstract NewDisposition decision();

    public static DecisionedTransaction create(@Nullable String transactionIdentifier, @Nullable NewDisposition decision) {
        return new AutoValue_DecisionedTransaction(transactionIdentifier, decision);
    }

    public static TypeAdapter<DecisionedTransaction> typeAdapter(final Gson gson) {
        return new AutoValue_DecisionedTransaction.GsonTypeAdapter(gson);
    }
}
