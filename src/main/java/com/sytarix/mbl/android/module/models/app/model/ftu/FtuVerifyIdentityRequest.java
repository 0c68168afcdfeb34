/*
 * Immutable identity-check request holding an account number, a pin and an SSN, serialized through
 * the adapter that typeAdapter returns.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class FtuVerifyIdentityRequest {
    public static TypeAdapter<FtuVerifyIdentityRequest> typeAdapter(Gson gson) {
        return new AutoValue_FtuVerifyIdentityRequest.GsonTypeAdapter(gson);
    }

    /**
     * Arguments fill accountNumber, pin and ssn positionally, so cardNumber becomes accountNumber
     * and expirationInfo becomes pin.
     */
    public static FtuVerifyIdentityRequest create(String cardNumber, String expirationInfo, String ssn) {
        return new AutoValue_FtuVerifyIdentityRequest(cardNumber, expirationInfo, ssn);
    }

    public abstract String accountNumber();

    public abstract String pin();

    public abstract String ssn();
}
