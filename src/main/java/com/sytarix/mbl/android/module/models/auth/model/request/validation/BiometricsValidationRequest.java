/*
 * Defines the value type for a biometric validation request: the input, devicePrint and
 * biometricType properties, added to those inherited from ValidationRequest. Its factory method
 * and its Gson adapter hook both hand over to AutoValue_BiometricsValidationRequest.
 */
package com.sytarix.mbl.android.module.models.auth.model.request.validation;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.validation.ValidationRequest;

import java.util.Collection;

/**
 * Model that contains all the parameters needed for biometric customer validation
 */
@AutoValue
public abstract class BiometricsValidationRequest implements ValidationRequest {

    /**
     * Returns a new adapter on each call, and that adapter caches delegates taken from the given
     * Gson, so registering it once lets one instance be reused.
     */
    public static TypeAdapter<BiometricsValidationRequest> typeAdapter(Gson gson) {
        return new AutoValue_BiometricsValidationRequest.GsonTypeAdapter(gson);
    }

    public static BiometricsValidationRequest create(@NonNull String username,
                                                     @NonNull String tpcdSessionId,
                                                     @NonNull String appVersion,
                                                     @NonNull Collection<String> pncDaonGUIDs,
                                                     @NonNull String input,
                                                     @NonNull String devicePrint,
                                                     @NonNull AuthenticationFlow.BIOMETRIC_TYPE biometricType) {
        return new AutoValue_BiometricsValidationRequest(username, tpcdSessionId, appVersion, pncDaonGUIDs, input, devicePrint, biometricType);
    }

    /**
     * The adapter writes and reads these names as literal strings, so renaming a JSON key means
     * changing the adapter as well as this annotation.
     */
    @SerializedName("input")
    @NonNull
    public abstract String input();

    @SerializedName("devicePrint")
    @NonNull
    public abstract String devicePrint();

    @SerializedName("biometricType")
    @NonNull
    public abstract AuthenticationFlow.BIOMETRIC_TYPE biometricType();
}
