/*
 * Immutable value type for one spending-and-budget transaction, built by AutoValue and converted
 * to and from JSON by the Gson adapter that typeAdapter returns. Every property except
 * transactionId is nullable, so callers must null-check them.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

@AutoValue
public abstract class VWSpendingBudgetTransaction {
    /**
     * Sole factory here; transactionId is a primitive long and so can never be null, while every
     * other argument may be null.
     */
    public static VWSpendingBudgetTransaction create(long transactionId, String accountType, BigDecimal amount, String category, String debitCredit, String description1, String description2, String pncCategoryId, String postedDate, String status, String vendorCategoryId) {
        return new AutoValue_VWSpendingBudgetTransaction(transactionId, accountType, amount, category, debitCredit, description1, description2, pncCategoryId, postedDate, status, vendorCategoryId);
    }

    public static TypeAdapter<VWSpendingBudgetTransaction> typeAdapter(Gson gson) {
        return new AutoValue_VWSpendingBudgetTransaction.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String accountType();

    @Nullable
    public abstract BigDecimal amount();

    @Nullable
    public abstract String category();

    @Nullable
    public abstract String debitCredit();

    @Nullable
    public abstract String description1();

    @Nullable
    public abstract String description2();

    @Nullable
    public abstract String pncCategoryId();

    @Nullable
    public abstract String postedDate();

    @Nullable
    public abstract String status();

    public abstract long transactionId();

    @Nullable
    public abstract String vendorCategoryId();

    /**
     * SOURCE retention drops this annotation from the compiled class, but its two string constants
     * remain ordinary compile-time constants usable anywhere.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VWSpendBudgetTransactionType {
        String CREDIT = "credit";
        String DEBIT = "debit";
    }
}
