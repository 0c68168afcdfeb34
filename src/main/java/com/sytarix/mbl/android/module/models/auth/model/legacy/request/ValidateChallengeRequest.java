package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

@AutoValue
public abstract class ValidateChallengeRequest {

    /**
     * Every String argument is marked non-null here, but the deviceId accessor is marked nullable.
     * There are seven Strings in a row, so the argument order must match the accessor order
     * exactly.
     */
    public static ValidateChallengeRequest create(@NonNull2 String answer, @NonNull2 String appVersion,
                                                  @NonNull2 String deviceId, @NonNull2 String deviceManufacturer,
                                                  @NonNull2 String deviceModel, @NonNull2 String devicePrint,
                                                  @NonNull2 String deviceSystemVersion, @Nullable2 HashMap deviceTokenCookie) {
        return new AutoValue_ValidateChallengeRequest(answer, appVersion, deviceId, deviceManufacturer,
                deviceModel, devicePrint, deviceSystemVersion, deviceTokenCookie);
    }

    public static TypeAdapter<ValidateChallengeRequest> typeAdapter(Gson gson) {
        return new AutoValue_ValidateChallengeRequest.GsonTypeAdapter(gson);
    }

    /**
     * Serialized under the key challengeAnswer. Renaming the method does not change the key.
     */
    @SerializedName("challengeAnswer")
    public abstract String answer();

    public abstract String appVersion();

    @Nullable2
    public abstract String deviceId();

    public abstract String deviceManufacturer();

    public abstract String deviceModel();

    public abstract String devicePrint();

    public abstract String deviceSystemVersion();

    @Nullable2
    public abstract HashMap deviceTokenCookie();

}
