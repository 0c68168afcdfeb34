/*
 * Immutable wrapper around a non-null list of BillingPeriod values. It declares no factory, and
 * the Gson adapter from typeAdapter reads and writes it.
 */
package com.sytarix.mbl.android.module.models.app.model.account;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class CcaBillingPeriods {
    @NonNull
    public abstract List<BillingPeriod> billingPeriods();

    public static TypeAdapter<CcaBillingPeriods> typeAdapter(Gson gson) {
        return new AutoValue_CcaBillingPeriods.GsonTypeAdapter(gson);
    }
}
