/*
 * Immutable pairing of a total spending amount with a list of categories, each of which may nest
 * more categories. A Gson adapter factory lets the pair be read from JSON as one object.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.util.List;

@AutoValue
abstract public class VWSpendingAndBudgetsDetails {

    public static VWSpendingAndBudgetsDetails create(BigDecimal totalSpending, List<VWSpendingAndBudgetsCategory> categories) {
        return new AutoValue_VWSpendingAndBudgetsDetails(totalSpending, categories);
    }

    public static TypeAdapter<VWSpendingAndBudgetsDetails> typeAdapter(Gson gson) {
        return new AutoValue_VWSpendingAndBudgetsDetails.GsonTypeAdapter(gson);
    }

    /**
     * Nullable, and nothing here ties it to the sum of the categories' amountSpent values.
     */
    @Nullable abstract public BigDecimal totalSpending();

    @Nullable abstract public List<VWSpendingAndBudgetsCategory> categories();
}
