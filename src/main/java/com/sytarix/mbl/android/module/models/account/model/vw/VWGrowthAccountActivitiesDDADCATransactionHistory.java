/*
 * Immutable record of one transaction history entry with an amount, description, posted date,
 * reference number and transaction code, every field nullable. It is built through create or read
 * from JSON by the generated Gson adapter and has no behaviour beyond its accessors.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class VWGrowthAccountActivitiesDDADCATransactionHistory {

    @Nullable
    public abstract BigDecimal amount();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract String postedDate();

    @Nullable
    public abstract String referenceNumber();

    @Nullable
    public abstract String transactionCode();

    public static VWGrowthAccountActivitiesDDADCATransactionHistory create(
            @Nullable BigDecimal amount,
            @Nullable String description,
            @Nullable String postedDate,
            @Nullable String referenceNumber,
            @Nullable String transactionCode
    ) {
        // All five arguments are passed on unchanged and unchecked, so a partly empty entry is
        // accepted. Dates and codes stay plain strings.
        return new AutoValue_VWGrowthAccountActivitiesDDADCATransactionHistory(
                amount,
                description,
                postedDate,
                referenceNumber,
                transactionCode
        );
    }

    public static TypeAdapter<VWGrowthAccountActivitiesDDADCATransactionHistory> typeAdapter(Gson gson) {
        return new AutoValue_VWGrowthAccountActivitiesDDADCATransactionHistory.GsonTypeAdapter(gson);
    }
}
