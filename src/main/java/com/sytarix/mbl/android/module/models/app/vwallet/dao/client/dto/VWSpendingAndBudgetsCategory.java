/*
 * Immutable spending category that nests recursively: a display name, two category ids, four money
 * amounts and a list of child categories of the same type. Instances come from create, from JSON
 * through the generated Gson adapter, or from the builder returned by toBuilder. withPncCategoryId
 * uses that builder to derive a copy with one field replaced. Every property is nullable, so any
 * subset may be missing.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.util.List;

@AutoValue
abstract public class VWSpendingAndBudgetsCategory {
    /**
     * Compile-time int constant, so callers inline the value 2 when they compile.
     */
    public static final int CATEGORY_MINIMUM_PERCENTAGE_TO_LARGEST_AMOUNT = 2;

    /**
     * Arguments map by position to the properties in declaration order. The four BigDecimal
     * amounts sit side by side, so passing amountSpent where amountReceived belongs still
     * compiles.
     */
    public static VWSpendingAndBudgetsCategory create(String displayName, Integer pncCategoryId,
                                                      BigDecimal amountReceived, BigDecimal amountRemaining,
                                                      BigDecimal amountSpent, BigDecimal overBudgetAmount,
                                                      Integer yodleeCategoryId,
                                                      List<VWSpendingAndBudgetsCategory> subCategories) {
        return new AutoValue_VWSpendingAndBudgetsCategory(displayName, pncCategoryId,
                amountReceived, amountRemaining, amountSpent, overBudgetAmount, yodleeCategoryId, subCategories);
    }

    public static TypeAdapter<VWSpendingAndBudgetsCategory> typeAdapter(Gson gson) {
        return new AutoValue_VWSpendingAndBudgetsCategory.GsonTypeAdapter(gson);
    }

    abstract public VWSpendingAndBudgetsCategory.Builder toBuilder();

    @Nullable abstract public String displayName();

    /**
     * 21 - automotive
     * 22 - bank transactions
     * 23 - bills utilities
     * 24 - charity
     * 26 - education
     * 27 - entertainment travel
     * 28 - groceries
     * 29 - healthcare
     * 30 - home improvement
     * 31 - income
     * 33 - savings investments
     * 34 - shopping
     * 35 - uncategorized
     *
     * @return pnc category id
     */
    @Nullable abstract public Integer pncCategoryId();

    @Nullable abstract public BigDecimal amountReceived();

    @Nullable abstract public BigDecimal amountRemaining();

    @Nullable abstract public BigDecimal amountSpent();

    @Nullable abstract public BigDecimal overBudgetAmount();

    @Nullable abstract public Integer yodleeCategoryId();

    /**
     * Each child may hold subCategories of its own, so the type sets no depth limit and code that
     * walks the tree must recurse.
     */
    @Nullable abstract public List<VWSpendingAndBudgetsCategory> subCategories();

    // Copy of this category with a different pnc category id
    public VWSpendingAndBudgetsCategory withPncCategoryId(Integer newId) {
        return toBuilder().pncCategoryId(newId).build();
    }

    /**
     * Every property is nullable, so build never rejects an unset one; any property left unset
     * comes out null.
     */
    @AutoValue.Builder
    abstract public static class Builder {

        abstract public Builder displayName(String displayName);

        abstract public Builder pncCategoryId(Integer pncCategoryId);

        abstract public Builder amountReceived(BigDecimal amountReceived);

        abstract public Builder amountRemaining(BigDecimal amountRemaining);

        abstract public Builder amountSpent(BigDecimal amountSpent);

        abstract public Builder overBudgetAmount(BigDecimal overBudgetAmount);

        abstract public Builder yodleeCategoryId(Integer yodleeCategoryId);

        abstract public Builder subCategories(List<VWSpendingAndBudgetsCategory> subCategories);

        abstract public VWSpendingAndBudgetsCategory build();
    }
}
