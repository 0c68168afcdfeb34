/*
 * Groups DecisionableTransactions under one date string, together with that group's expiry. The
 * expiry is given both as a time string and as separate hour and minute counts.
 * LCMPaymentControlSummary holds lists of these groups for pending and posted items.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class DecisionableTransactionsByDate {

    @Nullable
    public abstract String date();

    @Nullable
    public abstract String expiryTime();

    /**
     * Boxed Integers, so a missing count is null, and unboxing it without a check throws.
     */
    @Nullable
    public abstract Integer expiryHours();

    @Nullable
    public abstract Integer expiryMinutes();

    @Nullable
    public abstract List<DecisionableTransactions> transactions();

    public static DecisionableTransactionsByDate create(@Nullable String date, @Nullable String expiryTime, @Nullable Integer expiryHours, @Nullable Integer expiryMinutes,
                                                        @Nullable List<DecisionableTransactions> transactions) {
        return new AutoValue_DecisionableTransactionsByDate(date, expiryTime, expiryHours, expiryMinutes, transactions);
    }

    public static TypeAdapter<DecisionableTransactionsByDate> typeAdapter(final Gson gson) {
        return new AutoValue_DecisionableTransactionsByDate.GsonTypeAdapter(gson);
    }
}
