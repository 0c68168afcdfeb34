/*
 * Pairs one recipient with the amount requested from them; it is serialized through the Gson
 * adapter and nested in a payment request's responder list. The recipient is embedded as a full
 * ZelleRecipient, and both values must be non-null.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@Keep
@AutoValue
public abstract class ZelleResponder {

    public abstract ZelleRecipient responder();

    public abstract BigDecimal amount();

    public static ZelleResponder create(@NonNull ZelleRecipient responder, @NonNull BigDecimal amount) {
        return new AutoValue_ZelleResponder(responder, amount);
    }

    public static TypeAdapter<ZelleResponder> typeAdapter(Gson gson) {
        return new AutoValue_ZelleResponder.GsonTypeAdapter(gson);
    }
}
