/*
 * Declares the credentials-verification response value, with a factory and a Gson adapter hook
 * that are both backed by AutoValue_VerifyCredentialsResponse.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.response;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class VerifyCredentialsResponse {
    @Nonnull
    public static VerifyCredentialsResponse create(List<String> resetType, String reset) {
        return new AutoValue_VerifyCredentialsResponse(resetType, reset);
    }

    /**
     * Each call builds a new adapter with its own delegate cache, so holding one per Gson avoids
     * repeated lookups.
     */
    @Nonnull
    public static TypeAdapter<VerifyCredentialsResponse> typeAdapter(@Nonnull Gson gson) {
        return new AutoValue_VerifyCredentialsResponse.GsonTypeAdapter(gson);
    }

    public abstract List<String> resetType();
    public abstract String reset();
}
