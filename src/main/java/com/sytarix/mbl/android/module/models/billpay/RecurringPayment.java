package com.sytarix.mbl.android.module.models.billpay;

import SelvoFen.M8.d;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

@d
public abstract class RecurringPayment {

    public abstract String modelId();

    public abstract String frequency();

    @Q
    public abstract String fromAccountId();

    @Q
    public abstract BigDecimal initialPaymentAmount();

    @Q
    public abstract BigDecimal finalPaymentAmount();

    public abstract Boolean isIndefinite();

    @Q
    public abstract OffsetDateTime nextPaymentDate();

    @Q
    public abstract OffsetDateTime finalPaymentDate();

    @Q
    public abstract Integer numberPayments();

    public abstract String payeeId();

    public abstract String status();

    /**
     * Arguments go to the constructor in the same order the accessors are declared. The two
     * BigDecimal amounts, the two dates and the adjacent String ids would all still compile if
     * swapped, so keep call sites in this order.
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
