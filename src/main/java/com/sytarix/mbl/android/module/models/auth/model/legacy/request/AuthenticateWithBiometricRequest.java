/*
 * Defines an immutable request value with seven string or map properties, of which only the
 * cookie-token map is marked nullable. create passes its arguments straight to the generated
 * AutoValue subclass, and typeAdapter returns that subclass's Gson adapter, which writes the
 * properties as a JSON object and reads them back.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.HashMap;

@AutoValue
public abstract class AuthenticateWithBiometricRequest {
    public abstract String input();

    public abstract String devicePrint();

    public abstract String appVersion();

    @Nullable
    public abstract HashMap deviceCookieToken();

    public abstract String deviceManufacturer();

    public abstract String deviceModel();

    public abstract String deviceSystemVersion();

    public AuthenticateWithBiometricRequest() {
    }

    /**
     * Argument order here must match the generated constructor, which puts appVersion third and
     * the optional map fourth.
     */
    public static AuthenticateWithBiometricRequest create(String input, String devicePrint, String appVersion,
                                                          @Nullable HashMap deviceCookieToken,
                                                          @NonNull String deviceManufacturer,
                                                          @NonNull String deviceModel,
                                                          @NonNull String deviceSystemVersion) {
        return new AutoValue_AuthenticateWithBiometricRequest(input, devicePrint, appVersion,
                deviceCookieToken, deviceManufacturer, deviceModel, deviceSystemVersion);
    }

    public static TypeAdapter<AuthenticateWithBiometricRequest> typeAdapter(Gson gson) {
        return new AutoValue_AuthenticateWithBiometricRequest.GsonTypeAdapter(gson);
    }
}
