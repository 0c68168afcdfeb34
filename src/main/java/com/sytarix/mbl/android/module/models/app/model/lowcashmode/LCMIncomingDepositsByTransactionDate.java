/*
 * One date group of incoming deposits: the transaction date string and the LCMDepositDetail
 * entries that belong to it.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class LCMIncomingDepositsByTransactionDate {

    @Nullable
    public abstract String transactionDate();

    /**
     * The transaction date is held only on the group; each deposit carries its own available date
     * instead.
     */
    @Nullable
    public abstract List<LCMDepositDetail> deposits();

    public static LCMIncomingDepositsByTransactionDate create(@Nullable String transactionDate,
                                                              @Nullable List<LCMDepositDetail> deposits) {
        return new AutoValue_LCMIncomingDepositsByTransactionDate(transactionDate, deposits);
    }

    public static TypeAdapter<LCMIncomingDepositsByTransactionDate> typeAdapter(final Gson gson) {
        return new AutoValue_LCMIncomingDepositsByTransactionDate.GsonTypeAdapter(gson);
    }
}
