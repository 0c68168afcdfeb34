/*
 * Result of a payment request to one responder, holding the confirmation number, the responder's
 * name and token, and the amount; it is created with create or read by the Gson adapter. All four
 * values are required: no accessor here is marked nullable, so passing null to create makes the
 * generated constructor throw NullPointerException.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@Deprecated
@AutoValue
@Keep
public abstract class ZelleRequestPaymentResponse {

    public abstract String confirmationNumber();

    public abstract String responderName();

    public abstract String token();

    public abstract BigDecimal amount();


    public static ZelleRequestPaymentResponse create(@NonNull String confirmationNumber,
                                                     @NonNull String responderName,
                                                     @NonNull String token,
                                                     @NonNull BigDecimal amount) {
        return new AutoValue_ZelleRequestPaymentResponse(confirmationNumber,
                responderName,
                token,
                amount);
    }

    public static TypeAdapter<ZelleRequestPaymentResponse> typeAdapter(Gson gson) {
        return new AutoValue_ZelleRequestPaymentResponse.GsonTypeAdapter(gson);
    }
}
