/*
 * Immutable record of one transaction history entry with an account identifier, an amount, a
 * description and a posted date, all nullable. create builds it directly, and the generated Gson
 * adapter builds it from JSON.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class VWGrowthAccountActivitiesCCACCTransactionHistory {

    @Nullable
    public abstract String accountIdentifier();

    @Nullable
    public abstract BigDecimal amount();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract String postedDate();

    public static VWGrowthAccountActivitiesCCACCTransactionHistory create(
            @Nullable String accountIdentifier, @Nullable BigDecimal amount, @Nullable String description, @Nullable String postedDate
    ) {
        // The arguments go to the generated constructor in the order the accessors are declared.
        // The posted date stays a raw string and is never parsed.
        return new AutoValue_VWGrowthAccountActivitiesCCACCTransactionHistory(
                accountIdentifier,
                amount,
                description,
                postedDate
        );
    }

    public static TypeAdapter<VWGrowthAccountActivitiesCCACCTransactionHistory> typeAdapter(Gson gson) {
        return new AutoValue_VWGrowthAccountActivitiesCCACCTransactionHistory.GsonTypeAdapter(gson);
    }
}
