/*
 * Immutable request pairing an account number and SSN with a user id. create passes the three
 * strings in that order to AutoValue_VerifyCredentialsRequest, and typeAdapter supplies its Gson
 * adapter.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VerifyCredentialsRequest {

    @NonNull
    public static VerifyCredentialsRequest create(@NonNull String accountNumber, @NonNull String ssn, @NonNull String userId) {
        return new AutoValue_VerifyCredentialsRequest(accountNumber, ssn, userId);
    }

    @NonNull
    public static TypeAdapter<VerifyCredentialsRequest> typeAdapter(@NonNull Gson gson) {
        return new AutoValue_VerifyCredentialsRequest.GsonTypeAdapter(gson);
    }

    @NonNull
    public abstract String accountNumber();

    @NonNull
    public abstract String ssn();

    @NonNull
    public abstract String userId();

}
