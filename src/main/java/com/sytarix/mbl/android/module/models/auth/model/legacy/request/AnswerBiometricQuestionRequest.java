/*
 * Declares the seven request values as abstract accessors and offers two static entry points.
 * create builds an AutoValue_AnswerBiometricQuestionRequest from the values, and typeAdapter
 * returns that class's Gson adapter for reading and writing this type as JSON.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.HashMap;

@AutoValue
public abstract class AnswerBiometricQuestionRequest {

    /**
     * Arguments are passed on unchanged in accessor declaration order, the order the AutoValue
     * constructor expects; deviceCookieToken is third.
     */
    public static AnswerBiometricQuestionRequest create(String answer, String deviceId, HashMap deviceCookieToken, @NonNull String deviceManufacturer,
                                                        @NonNull String deviceModel, @NonNull String deviceSystemVersion, String appVersion) {
        return new AutoValue_AnswerBiometricQuestionRequest(answer, deviceId, deviceCookieToken, deviceManufacturer, deviceModel, deviceSystemVersion,
                appVersion);
    }

    public static TypeAdapter<AnswerBiometricQuestionRequest> typeAdapter(Gson gson) {
        return new AutoValue_AnswerBiometricQuestionRequest.GsonTypeAdapter(gson);
    }

    public abstract String answer();

    public abstract String deviceId();

    public abstract HashMap deviceCookieToken();

    public abstract String deviceManufacturer();

    public abstract String deviceModel();

    public abstract String deviceSystemVersion();

    public abstract String appVersion();
}
