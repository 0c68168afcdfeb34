/*
 * AutoValue value type carrying a challenge answer, an app version, a device manufacturer, model,
 * print and system version, an optional device ID and an optional device token cookie map. It has
 * a factory and a Gson adapter factory.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

@AutoValue
public abstract class ValidateChallengeRequest {

    /**
     * All seven string arguments share one type, so swapping two of them still compiles. Keep the
     * order answer, appVersion, deviceId, deviceManufacturer, deviceModel, devicePrint,
     * deviceSystemVersion, then the cookie.
     */
    public static ValidateChallengeRequest create(@Nonnull String answer, @Nonnull String appVersion,
                                                  @Nonnull String deviceId, @Nonnull String deviceManufacturer,
                                                  @Nonnull String deviceModel, @Nonnull String devicePrint,
                                                  @Nonnull String deviceSystemVersion, @Nullable HashMap deviceTokenCookie) {
        return new AutoValue_ValidateChallengeRequest(answer, appVersion, deviceId, deviceManufacturer,
                deviceModel, devicePrint, deviceSystemVersion, deviceTokenCookie);
    }

    public static TypeAdapter<ValidateChallengeRequest> typeAdapter(Gson gson) {
        return new AutoValue_ValidateChallengeRequest.GsonTypeAdapter(gson);
    }

    /**
     * Gson's SerializedName gives this value the JSON key challengeAnswer instead of answer.
     */
    @SerializedName("challengeAnswer")
    public abstract String answer();

    public abstract String appVersion();

    @Nullable
    public abstract String deviceId();

    public abstract String deviceManufacturer();

    public abstract String deviceModel();

    public abstract String devicePrint();

    public abstract String deviceSystemVersion();

    @Nullable
    public abstract HashMap deviceTokenCookie();

}
