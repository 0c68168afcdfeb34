/*
 * AutoValue value type carrying an otp string, an optional device token cookie map, device ID and
 * device print, and a bindDevice flag. Two factories build it, and typeAdapter returns a new Gson
 * adapter bound to the given Gson.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.HashMap;

@AutoValue
public abstract class ValidateAuthOTPRequest {

    /**
     * Forwards to the five-argument factory with bindDevice set to false, so callers who leave out
     * the flag never request binding.
     */
    public static ValidateAuthOTPRequest create(@Nonnull String otp,
                                                @Nullable HashMap deviceTokenCookie,
                                                @Nullable String deviceId,
                                                @Nullable String devicePrint) {
        return create(otp, deviceTokenCookie, deviceId, devicePrint, false);
    }

    public static ValidateAuthOTPRequest create(@Nonnull String otp,
                                                @Nullable HashMap deviceTokenCookie,
                                                @Nullable String deviceId,
                                                @Nullable String devicePrint,
                                                boolean bindDevice) {
        return new AutoValue_ValidateAuthOTPRequest(otp, deviceTokenCookie, deviceId, devicePrint, bindDevice);
    }

    public static TypeAdapter<ValidateAuthOTPRequest> typeAdapter(Gson gson) {
        return new AutoValue_ValidateAuthOTPRequest.GsonTypeAdapter(gson);
    }

    @Nonnull
    public abstract String otp();

    @Nullable
    public abstract HashMap deviceTokenCookie();

    @Nullable
    public abstract String deviceId();

    @Nullable
    public abstract String devicePrint();

    /**
     * Primitive flag; false whenever the four-argument create was used.
     */
    public abstract boolean bindDevice();
}
