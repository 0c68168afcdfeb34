/*
 * Immutable request of two strings, a device id and a transaction id. It is built with create and
 * serialized by the adapter that typeAdapter returns.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

@AutoValue
public abstract class PncpayCfaAccessCodeInquireRequest {

    public static PncpayCfaAccessCodeInquireRequest create(@NonNull final String deviceId,
                                                           final String transactionId) {
        return new AutoValue_PncpayCfaAccessCodeInquireRequest(deviceId, transactionId);
    }

    public static TypeAdapter<PncpayCfaAccessCodeInquireRequest> typeAdapter(final Gson gson) {
        return new AutoValue_PncpayCfaAccessCodeInquireRequest.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String deviceId();

    @Nullable
    public abstract String transactionId();

}
