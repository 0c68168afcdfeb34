/*
 * Defines the value type for a password validation request: a password property added to those
 * inherited from ValidationRequest, with a factory and a Gson adapter hook that both hand over to
 * AutoValue_CredentialsValidationRequest.
 */
package com.sytarix.mbl.android.module.models.auth.model.request.validation;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.validation.ValidationRequest;

import java.util.Collection;

/**
 * Model that contains all the parameters needed for password customer validation
 */
@AutoValue
public abstract class CredentialsValidationRequest implements ValidationRequest {

    /**
     * Builds a fresh adapter for the given Gson on each call, and that adapter caches its
     * delegates.
     */
    public static TypeAdapter<CredentialsValidationRequest> typeAdapter(Gson gson) {
        return new AutoValue_CredentialsValidationRequest.GsonTypeAdapter(gson);
    }

    public static CredentialsValidationRequest create(@NonNull String username,
                                                      @NonNull String tpcdSessionId,
                                                      @NonNull String appVersion,
                                                      @NonNull Collection<String> pncDaonGUIDs,
                                                      @NonNull String password) {
        return new AutoValue_CredentialsValidationRequest(username, tpcdSessionId, appVersion, pncDaonGUIDs, password);
    }

    /**
     * The adapter hard-codes "password", so this name and the adapter's strings must change
     * together.
     */
    @SerializedName("password")
    @NonNull
    public abstract String password();
}
