/*
 * Immutable AutoValue holder for an account's cash-in, cash-out and net cash-flow amounts, built
 * through create() or read from JSON by the Gson adapter that typeAdapter() returns.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class AccountCashFlowResponse {
    public abstract BigDecimal cashIn();

    public abstract BigDecimal cashOut();

    public abstract BigDecimal netCashFlow();

    public static AccountCashFlowResponse create(
            final BigDecimal cashIn,
            final BigDecimal cashOut,
            final BigDecimal netCashFlow) {
        // The three amounts are stored as given; netCashFlow is not computed from cashIn and
        // cashOut.
        return new AutoValue_AccountCashFlowResponse(cashIn, cashOut, netCashFlow);
    }

    public static TypeAdapter<AccountCashFlowResponse> typeAdapter(final Gson gson) {
        return new AutoValue_AccountCashFlowResponse.GsonTypeAdapter(gson);
    }
}
