package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import SelvoFen.M8.d;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Groups one date's transactions with their expiry fields. LCMPaymentControlSummary uses it for
 * its pending and posted lists.
 */
@d
public abstract class DecisionableTransactionsByDate {

    /**
     * The date and expiry time stay as raw strings, and nothing here parses them or checks their
     * format.
     */
    @Q
    public abstract String date();

    @Q
    public abstract String expiryTime();

    /**
     * Boxed Integer, so unboxing a null throws NullPointerException.
     */
    @Q
    public abstract Integer expiryHours();

    @Q
    public abstract Integer expiryMinutes();

    @Q
    public abstract List<DecisionableTransactions> transactions();

    public static DecisionableTransactionsByDate create(@Q String date, @Q String expiryTime, @Q Integer expiryHours, @Q Integer expiryMinutes,
                                                        @Q List<DecisionableTransactions> transactions) {
        return new AutoValue_DecisionableTransactionsByDate(date, expiryTime, expiryHours, expiryMinutes, transactions);
    }

    public static TypeAdapter<DecisionableTransactionsByDate> typeAdapter(final Gson gson) {
        return new AutoValue_DecisionableTransactionsByDate.GsonTypeAdapter(gson);
    }
}
