package com.sytarix.mbl.android.module.models.billpay.response;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The payee the server added, and how it can be paid.
 */
@AutoValue
public abstract class AddPayeeResponse {
    @Nullable
    public abstract String payeeId();

    public abstract boolean paperPaymentCapable();

    public abstract boolean electronicPaymentCapable();

    public static AddPayeeResponse create(String payeeId, boolean paperPaymentCapable, boolean electronicPaymentCapable) {
        return new AutoValue_AddPayeeResponse(payeeId, paperPaymentCapable, electronicPaymentCapable);
    }

    public static TypeAdapter<AddPayeeResponse> typeAdapter(Gson gson) {
        return new AutoValue_AddPayeeResponse.GsonTypeAdapter(gson);
    }
}
