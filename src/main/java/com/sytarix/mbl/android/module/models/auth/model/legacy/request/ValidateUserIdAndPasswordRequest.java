/*
 * Immutable value type holding the fields sent when a user id and password are checked together,
 * along with app and device details and an optional device token cookie map. Instances are built
 * through create, which passes every argument in order to
 * AutoValue_ValidateUserIdAndPasswordRequest. typeAdapter supplies the Gson adapter that writes an
 * instance to JSON or reads one back.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.HashMap;

@AutoValue
public abstract class ValidateUserIdAndPasswordRequest {

    /**
     * Argument order must match the AutoValue_ValidateUserIdAndPasswordRequest constructor
     * exactly. Most fields are Strings, so swapping two would still compile and quietly mix the
     * values.
     */
    public static ValidateUserIdAndPasswordRequest create(@NonNull String appVersion, @NonNull String deviceId,
                                                          @NonNull String deviceManufacturer, @NonNull String deviceModel,
                                                          @NonNull String devicePrint, @NonNull String deviceSystemVersion,
                                                          @NonNull String password, @NonNull String userId, @Nullable HashMap deviceTokenCookie) {
        return new AutoValue_ValidateUserIdAndPasswordRequest(
                appVersion, deviceId, deviceManufacturer, deviceModel, devicePrint, deviceSystemVersion, password, userId, deviceTokenCookie);
    }

    public static TypeAdapter<ValidateUserIdAndPasswordRequest> typeAdapter(Gson gson) {
        return new AutoValue_ValidateUserIdAndPasswordRequest.GsonTypeAdapter(gson);
    }

    public abstract String appVersion();

    @Nullable
    public abstract String deviceId();

    public abstract String deviceManufacturer();

    public abstract String deviceModel();

    public abstract String devicePrint();

    public abstract String deviceSystemVersion();

    public abstract String password();

    public abstract String userId();

    @Nullable
    public abstract HashMap deviceTokenCookie();
}
