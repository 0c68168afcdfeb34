/*
 * Immutable set of optional search filters: a direction, first and last name, a date range given
 * as strings, an amount range and a memo. Every accessor may return null, so a caller can leave
 * any filter unset. JSON conversion goes through the adapter returned by typeAdapter.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@Keep
@AutoValue
public abstract class ZelleActivitySearchRequest {


    @Nullable
    public abstract String direction();

    @Nullable
    public abstract String firstName();

    @Nullable
    public abstract String fromDate();

    /**
     * The amount bounds use BigDecimal so values such as 10.50 keep their exact decimal form.
     * minAmount and maxAmount can each be set alone or not at all.
     */
    @Nullable
    public abstract BigDecimal maxAmount();

    @Nullable
    public abstract BigDecimal minAmount();

    @Nullable
    public abstract String lastName();

    @Nullable
    public abstract String memo();

    @Nullable
    public abstract String toDate();

    public static ZelleActivitySearchRequest create(
            final String direction,
            final String firstName,
            final String fromDate,
            final BigDecimal maxAmount,
            final BigDecimal minAmount,
            final String lastName,
            final String memo,
            final String toDate
    ) {
        return new AutoValue_ZelleActivitySearchRequest(
                firstName,
                lastName,
                direction,
                minAmount,
                maxAmount,
                fromDate,
                toDate,
                memo);
    }

    /**
     * Each call returns a new adapter tied to the given Gson.
     */
    public static TypeAdapter<ZelleActivitySearchRequest> typeAdapter(Gson gson) {
        return new AutoValue_ZelleActivitySearchRequest.GsonTypeAdapter(gson);
    }
}
