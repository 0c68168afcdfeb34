/*
 * Immutable automatic-payment details with a Gson adapter for JSON. They cover the source account
 * and routing number, an optional payment instruction, a scheduled date kept as a String, and an
 * optional amount.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

@AutoValue
public abstract class FdrAutoPay {
    public abstract @Nonnull
    String fromAccountNumber();

    public abstract @Nonnull
    String routingNumber();

    public abstract @Nullable
    String paymentInstruction();

    public abstract @Nonnull
    String scheduledDate();

    public abstract @Nullable
    BigDecimal paymentAmount();

    /**
     * Arguments reach the value class in parameter order. The first four are all Strings, so
     * swapping two of them compiles unnoticed.
     */
    public static @Nonnull
    FdrAutoPay create(@Nonnull final String fromAccountNumber,
        @Nonnull final String routingNumber,
        final String paymentInstruction,
        @Nonnull final String scheduledDate,
        @Nullable final BigDecimal paymentAmount) {
        return new AutoValue_FdrAutoPay(fromAccountNumber, routingNumber, paymentInstruction, scheduledDate, paymentAmount);
    }

    public static @Nonnull
    TypeAdapter<FdrAutoPay> typeAdapter(final Gson gson) {
        return new AutoValue_FdrAutoPay.GsonTypeAdapter(gson);
    }

    /**
     * Source retention means the annotation leaves no trace at runtime. Its three constants are
     * plain Strings with spaces and mixed case, so comparisons must match them exactly.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentInstruction {
        String MINIMUM_PAYMENT_DUE = "Minimum Payment Due";
        String LAST_STATEMENT_BALANCE = "Last Statement Balance";
        String FIXED_AMOUNT = "Fixed Amount";
    }
}
