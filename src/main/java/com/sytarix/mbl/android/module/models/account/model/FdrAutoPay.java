package com.sytarix.mbl.android.module.models.account.model;

import SelvoFen.autovalue.AutoValue;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

@AutoValue
public abstract class FdrAutoPay {
    public abstract @NonNull2
    String fromAccountNumber();

    public abstract @NonNull2
    String routingNumber();

    public abstract @Nullable2
    String paymentInstruction();

    public abstract @NonNull2
    String scheduledDate();

    public abstract @Nullable2
    BigDecimal paymentAmount();

    public static @NonNull2
    FdrAutoPay create(@NonNull2 final String fromAccountNumber,
        @NonNull2 final String routingNumber,
        final String paymentInstruction,
        @NonNull2 final String scheduledDate,
        @Nullable2 final BigDecimal paymentAmount) {
        return new AutoValue_FdrAutoPay(fromAccountNumber, routingNumber, paymentInstruction, scheduledDate, paymentAmount);
    }

    public static @NonNull2
    TypeAdapter<FdrAutoPay> typeAdapter(final Gson gson) {
        return new AutoValue_FdrAutoPay.GsonTypeAdapter(gson);
    }

    /**
     * Source-only retention: nothing checks at runtime that paymentInstruction is one of these
     * values. They are display-style text and must match exactly, including case and spaces.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentInstruction {
        String MINIMUM_PAYMENT_DUE = "Minimum Payment Due";
        String LAST_STATEMENT_BALANCE = "Last Statement Balance";
        String FIXED_AMOUNT = "Fixed Amount";
    }
}
