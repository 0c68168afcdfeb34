/*
 * Groups bill reminders and real-time payment reminders into one AutoValue response that Gson
 * reads through the generated adapter; create swaps null lists for empty ones so callers can loop
 * without null checks.
 */
package com.sytarix.mbl.android.module.models.billpay;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class BillPayReminders {
    public abstract List<BillPayReminder> billReminders();

    @Nullable
    public abstract List<RealTimePaymentReminder> realTimePayments();

    /**
     * For example create(null, null) yields two empty lists; lists given as non-null are stored as
     * passed.
     */
    public static BillPayReminders create(List<BillPayReminder> billReminders, List<RealTimePaymentReminder> realTimePayments) {
        List<RealTimePaymentReminder> nonNullRealTimePayments = realTimePayments == null ? new ArrayList<>() : realTimePayments;
        List<BillPayReminder> nonNullBillPayReminder = billReminders == null ? new ArrayList<>() : billReminders;
        return new AutoValue_BillPayReminders(nonNullBillPayReminder, nonNullRealTimePayments);
    }

    public static TypeAdapter<BillPayReminders> typeAdapter(Gson gson) {
        return new AutoValue_BillPayReminders.GsonTypeAdapter(gson);
    }
}
