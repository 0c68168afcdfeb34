/*
 * Immutable request naming a payment request by id, with an optional closing memo and a Gson
 * adapter hook.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@Keep
@AutoValue
public abstract class ZelleDeclinePaymentRequest {

    /**
     * Only the memo may be null; paymentRequestId is required.
     */
    @Nullable
    public abstract String closedMemo();
    public abstract String paymentRequestId();


    public static ZelleDeclinePaymentRequest create(
            String closedMemo,
            String paymentRequestId) {
        return new AutoValue_ZelleDeclinePaymentRequest(paymentRequestId, closedMemo);
    }

    /**
     * Returns a fresh adapter bound to the given Gson on each call.
     */
    public static TypeAdapter<ZelleDeclinePaymentRequest> typeAdapter(Gson gson) {
        return new AutoValue_ZelleDeclinePaymentRequest.GsonTypeAdapter(gson);
    }
}
