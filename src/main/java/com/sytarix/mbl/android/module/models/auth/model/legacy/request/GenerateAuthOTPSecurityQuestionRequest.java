/*
 * AutoValue value type with the same device token cookie, device ID and device print fields as the
 * phone-key request but no phone key. It has a factory and a method returning a new Gson adapter
 * bound to the given Gson.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.HashMap;

@AutoValue
public abstract class GenerateAuthOTPSecurityQuestionRequest {

    public static GenerateAuthOTPSecurityQuestionRequest create(HashMap deviceTokenCookie, String deviceId, String devicePrint) {
        return new AutoValue_GenerateAuthOTPSecurityQuestionRequest(deviceTokenCookie, deviceId, devicePrint);
    }

    public static TypeAdapter<GenerateAuthOTPSecurityQuestionRequest> typeAdapter(Gson gson) {
        return new AutoValue_GenerateAuthOTPSecurityQuestionRequest.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract HashMap deviceTokenCookie();

    @Nullable
    public abstract String deviceId();

    @Nullable
    public abstract String devicePrint();

}
