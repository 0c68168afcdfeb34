/*
 * Immutable value holding an annual cash-back cap, the amount spent toward it, a balance and two
 * date strings. AutoValue generates the class, and Gson reads it through the adapter returned by
 * typeAdapter.
 */
package com.sytarix.mbl.android.module.models.rewards;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CashRewardInfo {

    /**
     * Null checks follow the accessor annotations. annualCapAmount and totalSpentTowardsCap are
     * rejected when null, while cashBackBalance may be null even though its parameter is unmarked.
     */
    public static CashRewardInfo create(final Double annualCapAmount, @Nullable final String capMetDate, @Nullable final String dateCapReset, final Double cashBackBalance, final Double totalSpentTowardsCap) {
        return new AutoValue_CashRewardInfo(annualCapAmount, capMetDate, dateCapReset, cashBackBalance, totalSpentTowardsCap);
    }

    public abstract Double annualCapAmount();

    @Nullable
    public abstract String capMetDate();

    @Nullable
    public abstract String dateCapReset();

    @Nullable
    public abstract Double cashBackBalance();

    public abstract Double totalSpentTowardsCap();

    public static TypeAdapter<CashRewardInfo> typeAdapter(final Gson gson) {
        return new AutoValue_CashRewardInfo.GsonTypeAdapter(gson);
    }
}
