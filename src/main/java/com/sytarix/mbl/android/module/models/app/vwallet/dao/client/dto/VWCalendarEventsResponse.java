/*
 * Carries the calendar payload: a String-keyed map of VWCalendarDayEvent values, a
 * VWChecksTransaction summary, and danger-day figures kept as Boolean, String and BigDecimal
 * values. All ten properties are nullable, so readers must check each one, including
 * hasDangerDays, which can be null rather than false. create passes its arguments to the
 * constructor in the order they are declared, and typeAdapter gives Gson the matching adapter.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.util.Map;

@AutoValue
public abstract class VWCalendarEventsResponse {

    /**
     * Nothing here checks the format of the keys, and the map itself can be null, so callers
     * cannot assume an empty map.
     */
    @Nullable
    public abstract Map<String, VWCalendarDayEvent> dateEvents();

    @Nullable
    public abstract VWChecksTransaction checkTransactions();

    @Nullable
    public abstract Boolean hasDangerDays();

    @Nullable
    public abstract String fromDangerDayDate();

    @Nullable
    public abstract String toDangerDayDate();

    @Nullable
    public abstract BigDecimal availableBalance();

    @Nullable
    public abstract BigDecimal dangerDayOverdraft();

    @Nullable
    public abstract BigDecimal dangerDayScheduledOut();

    @Nullable
    public abstract String toFreeBalanceDate();

    @Nullable
    public abstract BigDecimal expectedIncome();

    public static VWCalendarEventsResponse create(Map<String, VWCalendarDayEvent> dateEvents,
                                                  VWChecksTransaction checkTransactions,
                                                  @Nullable Boolean hasDangerDays,
                                                  @Nullable String fromDangerDayDate,
                                                  @Nullable String toDangerDayDate,
                                                  @Nullable BigDecimal availableBalance,
                                                  @Nullable BigDecimal dangerDayOverdraft,
                                                  @Nullable BigDecimal dangerDayScheduledOut,
                                                  @Nullable String toFreeBalanceDate,
                                                  @Nullable BigDecimal expectedIncome) {
        return new AutoValue_VWCalendarEventsResponse(
            dateEvents,
            checkTransactions,
            hasDangerDays,
            fromDangerDayDate,
            toDangerDayDate,
            availableBalance,
            dangerDayOverdraft,
            dangerDayScheduledOut,
            toFreeBalanceDate,
            expectedIncome
        );
    }

    public static TypeAdapter<VWCalendarEventsResponse> typeAdapter(final Gson gson) {
        return new AutoValue_VWCalendarEventsResponse.GsonTypeAdapter(gson);
    }
}
