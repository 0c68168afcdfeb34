/*
 * Immutable triple of optional amounts (annual limit, contributed, remaining), created through
 * create and read or written as JSON by its adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class IraContributionLimit {

    @Nullable
    public abstract BigDecimal annualLimit();

    @Nullable
    public abstract BigDecimal contributed();

    @Nullable
    public abstract BigDecimal remaining();

    /**
     * Values are stored as passed, and remaining is not derived from annualLimit minus
     * contributed. A 6000 limit with 2000 contributed keeps whatever remaining value the caller
     * supplies, or null.
     */
    @NonNull
    public static IraContributionLimit create(@Nullable BigDecimal annualLimit, @Nullable BigDecimal contributed,
            @Nullable BigDecimal remaining) {
        return new AutoValue_IraContributionLimit(annualLimit, contributed, remaining);
    }

    public static TypeAdapter<IraContributionLimit> typeAdapter(Gson gson) {
        return new AutoValue_IraContributionLimit.GsonTypeAdapter(gson);
    }
}
