/*
 * Groups a pay date string, a VWSOTransactions held as scheduledOuts, an optional total and the
 * next check number. The create parameter named vwsoElementTransactionsMap is stored as
 * scheduledOuts. nextCheckNumber is a primitive int, so it can never be null.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class VWScheduledTransactionsResponse {
    public abstract String payDate();

    @Nullable
    public abstract VWSOTransactions scheduledOuts();

    @Nullable
    public abstract BigDecimal scheduledOutTotal();

    public abstract int nextCheckNumber();

    public static VWScheduledTransactionsResponse create(final String payDate, final VWSOTransactions vwsoElementTransactionsMap, final BigDecimal scheduledOutTotal, final int nextCheckNumber) {
        return new AutoValue_VWScheduledTransactionsResponse(payDate, vwsoElementTransactionsMap, scheduledOutTotal, nextCheckNumber);
    }

    public static TypeAdapter<VWScheduledTransactionsResponse> typeAdapter(final Gson gson) {
        return new AutoValue_VWScheduledTransactionsResponse.GsonTypeAdapter(gson);
    }
}
