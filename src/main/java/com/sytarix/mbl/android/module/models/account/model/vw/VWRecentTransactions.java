/*
 * Immutable value pairing a nullable list of pending transactions with one nullable
 * posted-transactions object. It is made by create or by the generated Gson adapter.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class VWRecentTransactions {

    @Nullable
    public abstract List<VWAAPendingTransaction> pendingTransactions();

    @Nullable
    public abstract VWAAPostedTransaction postedTransactions();

    /**
     * The second parameter is named postTransaction but fills postedTransactions; either argument
     * may be null.
     */
    public static VWRecentTransactions create(List<VWAAPendingTransaction> pendingTransactions, VWAAPostedTransaction postTransaction) {
        return new AutoValue_VWRecentTransactions(pendingTransactions, postTransaction);
    }

    public static TypeAdapter<VWRecentTransactions> typeAdapter(Gson gson) {
        return new AutoValue_VWRecentTransactions.GsonTypeAdapter(gson);
    }
}
