/*
 * Holds three BigDecimal balances: free, savings list and scheduled out. None of them is marked
 * nullable. create passes them to the constructor in the same order, and typeAdapter gives Gson
 * the matching adapter.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class VWMoneyBarBalances {
    public abstract BigDecimal freeBalance();

    public abstract BigDecimal savingsListBalance();

    public abstract BigDecimal scheduledOutBalance();

    public static VWMoneyBarBalances create(final BigDecimal freeBalance, final BigDecimal savingsListBalance, final BigDecimal scheduledOutBalance) {
        return new AutoValue_VWMoneyBarBalances(freeBalance, savingsListBalance, scheduledOutBalance);
    }

    public static TypeAdapter<VWMoneyBarBalances> typeAdapter(final Gson gson) {
        return new AutoValue_VWMoneyBarBalances.GsonTypeAdapter(gson);
    }
}
