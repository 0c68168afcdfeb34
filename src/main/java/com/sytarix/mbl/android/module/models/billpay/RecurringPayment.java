/*
 * Holds a recurring payment schedule as an immutable AutoValue record read by Gson through the
 * generated adapter. The model id, frequency, payee id, status and indefinite flag are required,
 * while the source account, amounts, dates and payment count may be null.
 */
package com.sytarix.mbl.android.module.models.billpay;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

@AutoValue
public abstract class RecurringPayment {

    public abstract String modelId();

    public abstract String frequency();

    @Nullable
    public abstract String fromAccountId();

    @Nullable
    public abstract BigDecimal initialPaymentAmount();

    @Nullable
    public abstract BigDecimal finalPaymentAmount();

    /**
     * Boxed Boolean but required, so a built instance never holds null here.
     */
    public abstract Boolean isIndefinite();

    @Nullable
    public abstract OffsetDateTime nextPaymentDate();

    @Nullable
    public abstract OffsetDateTime finalPaymentDate();

    /**
     * Nullable, so an indefinite schedule can come without a count.
     */
    @Nullable
    public abstract Integer numberPayments();

    public abstract String payeeId();

    public abstract String status();

    /**
     * Arguments go to the generated constructor in the same order as the properties are declared.
     */
    public static RecurringPayment create(String modelId, String frequency,
                                          String fromAccountId, BigDecimal initialPaymentAmount, BigDecimal finalPaymentAmount,
                                          Boolean isIndefinite, OffsetDateTime nextPaymentDate, OffsetDateTime finalPaymentDate,
                                          Integer numberPayments, String payeeId, String status) {
        return new AutoValue_RecurringPayment(modelId, frequency, fromAccountId, initialPaymentAmount,
                finalPaymentAmount, isIndefinite, nextPaymentDate, finalPaymentDate, numberPayments,
                payeeId, status);
    }

    public static TypeAdapter<RecurringPayment> typeAdapter(Gson gson) {
        return new AutoValue_RecurringPayment.GsonTypeAdapter(gson);
    }
}
