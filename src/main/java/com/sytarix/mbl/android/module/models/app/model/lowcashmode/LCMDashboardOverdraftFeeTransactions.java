/*
 * Wraps the list of LCMDashboardOverdraftFee entries in one transactionDetails property, so the
 * list can be read from JSON as a single object.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class LCMDashboardOverdraftFeeTransactions {

    /**
     * May be null when absent, so callers check for null before iterating rather than expecting an
     * empty list.
     */
    @Nullable
    public abstract List<LCMDashboardOverdraftFee> transactionDetails();

    public static LCMDashboardOverdraftFeeTransactions create(@Nullable List<LCMDashboardOverdraftFee> transactionDetails) {
        return new AutoValue_LCMDashboardOverdraftFeeTransactions(transactionDetails);
    }

    public static TypeAdapter<LCMDashboardOverdraftFeeTransactions> typeAdapter(final Gson gson) {
        return new AutoValue_LCMDashboardOverdraftFeeTransactions.GsonTypeAdapter(gson);
    }
}
