package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AuthPilotStatusRequest {

    /**
     * Create an instance of {@code AuthPilotStatusRequest}
     *
     * @param appVersion The version of the app
     * @param userId The id of the user
     * @return The request of auth pilot service
     */
    public static AuthPilotStatusRequest create(@Nullable String appVersion, @Nullable String userId) {
        // appVersion goes before userId. Both are Strings, so swapped arguments still compile.
        return new AutoValue_AuthPilotStatusRequest(appVersion, userId);
    }

    public static TypeAdapter<AuthPilotStatusRequest> typeAdapter(Gson gson) {
        return new AutoValue_AuthPilotStatusRequest.GsonTypeAdapter(gson);
    }

    /**
     * The app version
     */
    @Nullable
    @SerializedName("appVersion")
    public abstract String appVersion();

    /**
     * The user id
     */
    @Nullable
    @SerializedName("userId")
    public abstract String userId();
}
