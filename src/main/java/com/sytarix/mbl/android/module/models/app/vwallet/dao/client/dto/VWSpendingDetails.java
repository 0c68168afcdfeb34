/*
 * Immutable total-plus-categories value with the same two properties as
 * VWSpendingAndBudgetsDetails. It is kept as its own type, so instances of the two classes never
 * compare equal and each needs its own Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.util.List;

@AutoValue
abstract public class VWSpendingDetails {
    public static VWSpendingDetails create(BigDecimal totalSpending, List<VWSpendingAndBudgetsCategory> categories) {
        return new AutoValue_VWSpendingDetails(totalSpending, categories);
    }

    public static TypeAdapter<VWSpendingDetails> typeAdapter(Gson gson) {
        return new AutoValue_VWSpendingDetails.GsonTypeAdapter(gson);
    }

    @Nullable abstract public BigDecimal totalSpending();

    @Nullable abstract public List<VWSpendingAndBudgetsCategory> categories();
}
