/*
 * Immutable value holding a primitive boolean currentCycle and a non-null statementDate string.
 * create and typeAdapter both hand off to the AutoValue_BillingPeriod implementation.
 */
package com.sytarix.mbl.android.module.models.app.model.account;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class BillingPeriod {

    public abstract boolean currentCycle();

    @NonNull
    public abstract String statementDate();
    
    public static BillingPeriod create(boolean currentCycle, @NonNull String statementDate) {
        return new AutoValue_BillingPeriod(currentCycle, statementDate);
    }

    public static TypeAdapter<BillingPeriod> typeAdapter(Gson gson) {
        return new AutoValue_BillingPeriod.GsonTypeAdapter(gson);
    }
}
