/*
 * Value type grouping posted transactions under String keys, with each key mapping to a list of
 * VWAAPostedTransactionDetail entries. The map as a whole may be null, and each list carries the
 * details for one key.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class VWAAPostedTransaction {

    @Nullable
    public abstract Map<String, List<VWAAPostedTransactionDetail>> dateEvents();

    /**
     * The map is passed through as given; null is allowed.
     */
    public static VWAAPostedTransaction create(final Map<String, List<VWAAPostedTransactionDetail>> dateEvents) {
        return new AutoValue_VWAAPostedTransaction(dateEvents);
    }

    /**
     * Returns the Gson adapter for this grouping, tied to the supplied Gson instance.
     */
    public static TypeAdapter<VWAAPostedTransaction> typeAdapter(final Gson gson) {
        return new AutoValue_VWAAPostedTransaction.GsonTypeAdapter(gson);
    }
}
