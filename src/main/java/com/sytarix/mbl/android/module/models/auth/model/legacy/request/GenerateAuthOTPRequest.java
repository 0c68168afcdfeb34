/*
 * AutoValue value type carrying a phone key plus an optional device token cookie map, device ID
 * and device print, with a factory and a Gson adapter factory.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.HashMap;

@AutoValue
public abstract class GenerateAuthOTPRequest {

    /**
     * Only phoneKey is declared non-null and the other three may be null. The cookie is a raw
     * HashMap, so its contents carry no declared types.
     */
    public static GenerateAuthOTPRequest create(@Nonnull String phoneKey, @Nullable HashMap deviceTokenCookie,
                                                @Nullable String deviceId, @Nullable String devicePrint) {
        return new AutoValue_GenerateAuthOTPRequest(phoneKey, deviceTokenCookie, deviceId, devicePrint);
    }

    public static TypeAdapter<GenerateAuthOTPRequest> typeAdapter(Gson gson) {
        return new AutoValue_GenerateAuthOTPRequest.GsonTypeAdapter(gson);
    }

    @Nonnull
    public abstract String phoneKey();

    @Nullable
    public abstract HashMap deviceTokenCookie();

    @Nullable
    public abstract String deviceId();

    @Nullable
    public abstract String devicePrint();

}
