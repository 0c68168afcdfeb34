/*
 * Request body listing the responder tokens whose payment-request limits are asked for, created
 * from that list and serialized through the Gson adapter; the list is a required property, so a
 * null list makes create throw.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@Keep
@AutoValue
public abstract class ZelleRequestPaymentLimitRequest {

    public abstract List<String> responderTokens();

    public static ZelleRequestPaymentLimitRequest create(List<String> responderTokens) {
        return new AutoValue_ZelleRequestPaymentLimitRequest(responderTokens);
    }

    public static TypeAdapter<ZelleRequestPaymentLimitRequest> typeAdapter(Gson gson) {
        return new AutoValue_ZelleRequestPaymentLimitRequest.GsonTypeAdapter(gson);
    }
}
