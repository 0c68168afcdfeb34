/*
 * Immutable reply of three strings: an access code, its expiration and a transaction id. It is
 * built with create or by the adapter from typeAdapter, and it implements Serializable so an
 * instance can go through Java serialization.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.reactivex.annotations.NonNull;

import java.io.Serializable;

@AutoValue
public abstract class PncpayCfaAccessCodeResponse implements Serializable {

    public static PncpayCfaAccessCodeResponse create(@NonNull final String accessCode,
                                              final String expiration,
                                              final String transactionId) {
        return new AutoValue_PncpayCfaAccessCodeResponse(accessCode, expiration, transactionId);
    }

    public static TypeAdapter<PncpayCfaAccessCodeResponse> typeAdapter(final Gson gson) {
        return new AutoValue_PncpayCfaAccessCodeResponse.GsonTypeAdapter(gson);
    }

    public abstract String accessCode();

    /**
     * The expiration is kept as the raw string, and nothing here parses it.
     */
    public abstract String expiration();

    public abstract String transactionId();
}
