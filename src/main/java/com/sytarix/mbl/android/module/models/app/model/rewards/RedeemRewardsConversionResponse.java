package com.sytarix.mbl.android.module.models.app.model.rewards;

import SelvoFen.M8.d;
import SelvoFen.W.O;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

/**
 * Result of converting an entered reward amount into another rewards type. The amounts and the
 * factor are BigDecimal, so decimal values keep their exact scale.
 */
@d
public abstract class RedeemRewardsConversionResponse {

    @O
    public abstract BigDecimal conversionFactor();

    @O
    public abstract String fromRewardsType();

    @O
    public abstract String toRewardsType();

    @O
    public abstract BigDecimal convertedAmount();

    @O
    public abstract BigDecimal enteredAmount();

    /**
     * Arguments reach the constructor in the same order as the accessors. Three are BigDecimal, so
     * a swap would compile unnoticed.
     */
    public static RedeemRewardsConversionResponse create(
            @O BigDecimal conversionFactor,
            @O String fromRewardsType,
            @O String toRewardsType,
            @O BigDecimal convertedAmount,
            @O BigDecimal enteredAmount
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
     * Each call returns a new adapter bound to the given Gson, which it uses for all nested
     * lookups.
     */
    public static TypeAdapter<RedeemRewardsConversionResponse> typeAdapter(Gson gson) {
        return new AutoValue_RedeemRewardsConversionResponse.GsonTypeAdapter(gson);
    }

}
