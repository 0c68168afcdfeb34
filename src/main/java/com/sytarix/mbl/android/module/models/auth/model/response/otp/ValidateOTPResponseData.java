/*
 * Immutable value holding two optional flow identifiers from PingFlow, a required authentication
 * step, and optional authentication and device registration data. Instances come from create, and
 * Gson reads and writes them through the adapter from typeAdapter. That adapter uses the JSON keys
 * named in the SerializedName annotations here and in PingFlow.
 */
package com.sytarix.mbl.android.module.models.auth.model.response.otp;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.auth.model.shared.PingFlow;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceRegistrationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthStatus;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;

@AutoValue
public abstract class ValidateOTPResponseData implements PingFlow, AuthStatus {

    /**
     * Arguments go to the concrete subclass constructor in this same order. Only step is marked
     * NonNull, so the other four may be null.
     */
    public static ValidateOTPResponseData create(@Nullable String flowId, @Nullable String pfId,
                                                 @NonNull AuthenticationFlow.Step step,
                                                 @Nullable AuthenticationData authenticationData,
                                                 @Nullable DeviceRegistrationData deviceRegistrationData) {
        return new AutoValue_ValidateOTPResponseData(flowId, pfId, step, authenticationData, deviceRegistrationData);
    }

    /**
     * Gson is passed through to the subclass adapter so it can look up adapters for the nested
     * types.
     */
    public static TypeAdapter<ValidateOTPResponseData> typeAdapter(Gson gson) {
        return new AutoValue_ValidateOTPResponseData.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("authenticationData")
    public abstract AuthenticationData authenticationData();

    @Nullable
    @SerializedName("deviceRegistrationData")
    public abstract DeviceRegistrationData deviceRegistrationData();
}
