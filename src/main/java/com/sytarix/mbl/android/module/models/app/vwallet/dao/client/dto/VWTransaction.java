/*
 * Immutable value holding three optional balances, a required total amount and a required
 * VWTransactions holder of event lists. A Gson adapter factory lets it be built from JSON.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
abstract public class VWTransaction {

    /**
     * Only the first three parameters may be null; a null totalAmount or transactions makes
     * construction throw NullPointerException.
     */
    public static VWTransaction create(@Nullable BigDecimal availableBalance,
                                       @Nullable BigDecimal freeToSaveBalance, @Nullable BigDecimal totalAmountSavedSoFar,
                                       BigDecimal totalAmount, VWTransactions transactions) {
        return new AutoValue_VWTransaction(availableBalance, freeToSaveBalance, totalAmountSavedSoFar, totalAmount, transactions);
    }

    public static TypeAdapter<VWTransaction> typeAdapter(Gson gson) {
        return new AutoValue_VWTransaction.GsonTypeAdapter(gson);
    }

    @Nullable abstract public BigDecimal availableBalance();

    @Nullable abstract public BigDecimal freeToSaveBalance();

    @Nullable abstract public BigDecimal totalAmountSavedSoFar();

    abstract public BigDecimal totalAmount();

    abstract public VWTransactions transactions();

}
