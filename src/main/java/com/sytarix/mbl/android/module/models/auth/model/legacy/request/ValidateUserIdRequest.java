/*
 * Immutable value type for checking a user id alone, with the same app and device fields as
 * ValidateUserIdAndPasswordRequest but no password. create forwards its eight arguments in order
 * to AutoValue_ValidateUserIdRequest, and typeAdapter gives Gson the adapter for writing or
 * reading it as JSON.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.HashMap;

@AutoValue
public abstract class ValidateUserIdRequest {

    public static ValidateUserIdRequest create(@NonNull String appVersion, @NonNull String deviceId,
                                               @NonNull String deviceManufacturer, @NonNull String deviceModel,
                                               @NonNull String devicePrint, @NonNull String deviceSystemVersion,
                                               @NonNull String userId, @Nullable HashMap deviceTokenCookie) {
        return new AutoValue_ValidateUserIdRequest(
                appVersion, deviceId, deviceManufacturer, deviceModel, devicePrint, deviceSystemVersion, userId, deviceTokenCookie);
    }

    public static TypeAdapter<ValidateUserIdRequest> typeAdapter(Gson gson) {
        return new AutoValue_ValidateUserIdRequest.GsonTypeAdapter(gson);
    }

    public abstract String appVersion();

    @Nullable
    public abstract String deviceId();

    public abstract String deviceManufacturer();

    public abstract String deviceModel();

    public abstract String devicePrint();

    public abstract String deviceSystemVersion();

    public abstract String userId();

    /**
     * Raw HashMap with no type arguments; create accepts null here, so readers of this value must
     * handle a missing cookie.
     */
    @Nullable
    public abstract HashMap deviceTokenCookie();
}
