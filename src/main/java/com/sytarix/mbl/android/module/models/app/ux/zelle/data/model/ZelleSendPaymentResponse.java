/*
 * Result of sending a payment, holding a confirmation number, a message and an optional device
 * cookie token; it is read through the Gson adapter or built with create.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.HashMap;

@Deprecated
@AutoValue
@Keep
public abstract class ZelleSendPaymentResponse {

    public abstract String confirmationNumber();

    public abstract String message();

    @Nullable
    public abstract HashMap deviceCookieToken();

    public static ZelleSendPaymentResponse create(String confirmationNumber, String message) {
        // Values built here never carry a cookie token, so deviceCookieToken can be filled only
        // when the response is deserialized from JSON.
        return new AutoValue_ZelleSendPaymentResponse(confirmationNumber, message, null);
    }

    public static TypeAdapter<ZelleSendPaymentResponse> typeAdapter(Gson gson) {
        return new AutoValue_ZelleSendPaymentResponse.GsonTypeAdapter(gson);
    }
}
