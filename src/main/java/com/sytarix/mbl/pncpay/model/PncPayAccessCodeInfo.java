/*
 * Immutable value of four strings (access code, card id, expiration and transaction id), built
 * with create and read through the abstract accessors that AutoValue_PncPayAccessCodeInfo
 * implements. typeAdapter hands Gson the matching adapter for this type.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PncPayAccessCodeInfo {

    public static PncPayAccessCodeInfo create(final String accessCode,
                                              final String cardId,
                                              final String expiration,
                                              final String transactionId) {
        return new AutoValue_PncPayAccessCodeInfo(accessCode, cardId, expiration, transactionId);
    }

    public static TypeAdapter<PncPayAccessCodeInfo> typeAdapter(final Gson gson) {
        return new AutoValue_PncPayAccessCodeInfo.GsonTypeAdapter(gson);
    }

    public abstract String accessCode();

    public abstract String cardId();

    public abstract String expiration();

    public abstract String transactionId();
}
