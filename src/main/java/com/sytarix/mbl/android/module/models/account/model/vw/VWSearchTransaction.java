/*
 * Immutable wrapper around one nullable map from string keys to lists of posted transaction
 * details, built by create or read from JSON by the generated Gson adapter.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class VWSearchTransaction {

    /**
     * Keys are plain strings and are not parsed here; the map is stored as given.
     */
    @Nullable
    public abstract Map<String, List<VWAAPostedTransactionDetail>> transactions();

    public static VWSearchTransaction create(Map<String, List<VWAAPostedTransactionDetail>> transactions) {
        return new AutoValue_VWSearchTransaction(transactions);
    }

    public static TypeAdapter<VWSearchTransaction> typeAdapter(Gson gson) {
        return new AutoValue_VWSearchTransaction.GsonTypeAdapter(gson);
    }
}
