/*
 * Immutable request holding a debit card number and a PIN, built through create and written or
 * read as JSON through the Gson adapter from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VerifyPinRequest {

    @NonNull
    public static VerifyPinRequest create(@NonNull String debitCardNumber, String pin) {
        return new AutoValue_VerifyPinRequest(debitCardNumber, pin);
    }

    @NonNull
    public static TypeAdapter<VerifyPinRequest> typeAdapter(@NonNull Gson gson) {
        return new AutoValue_VerifyPinRequest.GsonTypeAdapter(gson);
    }

    @NonNull
    public abstract String debitCardNumber();

    @NonNull
    public abstract String pin();
}
