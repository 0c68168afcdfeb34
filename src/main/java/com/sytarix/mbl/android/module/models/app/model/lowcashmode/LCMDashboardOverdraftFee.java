/*
 * One overdraft fee entry: a required date string and an optional amount.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class LCMDashboardOverdraftFee {

    @Nullable
    public abstract BigDecimal transactionAmount();
    public abstract String transactionDate();

    public static LCMDashboardOverdraftFee create(String transactionDate, @Nullable BigDecimal transactionAmount) {
        return new AutoValue_LCMDashboardOverdraftFee(transactionDate, transactionAmount);
    }

    public static TypeAdapter<LCMDashboardOverdraftFee> typeAdapter(final Gson gson) {
        return new AutoValue_LCMDashboardOverdraftFee.GsonTypeAdapter(gson);
    }
}
