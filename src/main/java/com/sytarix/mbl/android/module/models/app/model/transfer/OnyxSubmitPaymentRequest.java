/*
 * Immutable value holding the four fields of a payment submission, all as strings, so the amount
 * and the start date are text here. create builds it through the AutoValue implementation, and
 * typeAdapter supplies the Gson adapter that reads or writes it as JSON.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class OnyxSubmitPaymentRequest {
    public static OnyxSubmitPaymentRequest create(String frequency, String paymentAmount, String paymentType, String validityPeriodFromDate) {
        return new AutoValue_OnyxSubmitPaymentRequest(frequency, paymentAmount, paymentType, validityPeriodFromDate);
    }

    /**
     * Gson gets its adapter here: the nested GsonTypeAdapter of the implementation class, bound to
     * the given Gson.
     */
    public static TypeAdapter<OnyxSubmitPaymentRequest> typeAdapter(Gson gson) {
        return new AutoValue_OnyxSubmitPaymentRequest.GsonTypeAdapter(gson);
    }

    public abstract String frequency();

    public abstract String paymentAmount();

    public abstract String paymentType();

    public abstract String validityPeriodFromDate();
}
