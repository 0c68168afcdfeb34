/*
 * Immutable value carrying the result of a payment submission: a confirmation string and the payer
 * account's available balance. The balance is a BigDecimal, so it keeps exact decimal digits. Gson
 * reads or writes it through the adapter that typeAdapter returns.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class OnyxSubmitPaymentResponse {
    public static OnyxSubmitPaymentResponse create(String confirmationNumber, BigDecimal payerAccountAvailableBalance) {
        return new AutoValue_OnyxSubmitPaymentResponse(confirmationNumber, payerAccountAvailableBalance);
    }

    public static TypeAdapter<OnyxSubmitPaymentResponse> typeAdapter(Gson gson) {
        return new AutoValue_OnyxSubmitPaymentResponse.GsonTypeAdapter(gson);
    }

    public abstract String confirmationNumber();

    public abstract BigDecimal payerAccountAvailableBalance();
}
