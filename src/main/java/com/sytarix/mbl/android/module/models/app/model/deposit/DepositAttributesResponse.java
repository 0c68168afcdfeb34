/*
 * Immutable value holding the deposit limits and eligibility for an account: daily and monthly
 * caps with the amounts still available under each, the first date a deposit is allowed, and a
 * status string. Gson reads and writes it through the adapter from typeAdapter, and create builds
 * one directly.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

@AutoValue
public abstract class DepositAttributesResponse {
    /** Daily amount available to deposit. */
    public abstract BigDecimal dailyAvailable();
    public abstract BigDecimal dailyLimit();
    public abstract OffsetDateTime firstEligibleDepositDate();
    public abstract BigDecimal monthlyAvailable();
    public abstract BigDecimal monthlyLimit();
    public abstract String status();

    /**
     * Each call builds a new adapter bound to the given Gson instance.
     */
    public static TypeAdapter<DepositAttributesResponse> typeAdapter(Gson gson) {
        return new AutoValue_DepositAttributesResponse.GsonTypeAdapter(gson);
    }

    public static DepositAttributesResponse create(BigDecimal dailyAvailable, BigDecimal dailyLimit, OffsetDateTime firstEligibleDepositDate, BigDecimal monthlyAvailable, BigDecimal monthlyLimit, String status) {
        return new AutoValue_DepositAttributesResponse(dailyAvailable, dailyLimit, firstEligibleDepositDate, monthlyAvailable, monthlyLimit, status);
    }
}
