/*
 * Immutable value type built with AutoValue that holds a reward conversion: the from and to reward
 * types, a conversion factor, and the entered and converted amounts as BigDecimal. Instances come
 * from create, and typeAdapter gives Gson the generated adapter for JSON conversion.
 */
package com.sytarix.mbl.android.module.models.app.model.rewards;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

/**
 * AutoValue generates the concrete subclass, so the abstract accessors below define both the
 * stored properties and, through the generated adapter, the JSON keys.
 */
@AutoValue
public abstract class RedeemRewardsConversionResponse {

    @NonNull
    public abstract BigDecimal conversionFactor();

    @NonNull
    public abstract String fromRewardsType();

    @NonNull
    public abstract String toRewardsType();

    /**
     * BigDecimal keeps the amounts exact in decimal, avoiding the rounding errors of binary
     * floating point.
     */
    @NonNull
    public abstract BigDecimal convertedAmount();

    @NonNull
    public abstract BigDecimal enteredAmount();

    /**
     * Values are passed positionally in the same order as the parameters, so two BigDecimal or two
     * String arguments can be swapped without a compile error.
     */
    public static RedeemRewardsConversionResponse create(
            @NonNull BigDecimal conversionFactor,
            @NonNull String fromRewardsType,
            @NonNull String toRewardsType,
            @NonNull BigDecimal convertedAmount,
            @NonNull BigDecimal enteredAmount
    ) {
        return new AutoValue_RedeemRewardsConversionResponse(
                conversionFactor,
                fromRewardsType,
                toRewardsType,
                convertedAmount,
                enteredAmount
        );
    }

    /**
     * Returns a new adapter on every call; the adapter fetches its delegates from the given Gson
     * instance when it first uses them.
     */
    public static TypeAdapter<RedeemRewardsConversionResponse> typeAdapter(Gson gson) {
        return new AutoValue_RedeemRewardsConversionResponse.GsonTypeAdapter(gson);
    }

}
