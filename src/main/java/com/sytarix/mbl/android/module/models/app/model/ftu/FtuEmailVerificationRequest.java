/*
 * Immutable pair of an email address and a numeric verification code, serialized through the
 * adapter from typeAdapter. The code is held as a long, and create's verificationNumber argument
 * becomes the code property.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class FtuEmailVerificationRequest {
    public static TypeAdapter<FtuEmailVerificationRequest> typeAdapter(Gson gson) {
        return new AutoValue_FtuEmailVerificationRequest.GsonTypeAdapter(gson);
    }

    public static FtuEmailVerificationRequest create(String email, long verificationNumber) {
        return new AutoValue_FtuEmailVerificationRequest(email, verificationNumber);
    }

    public abstract String email();

    public abstract long code();
}
