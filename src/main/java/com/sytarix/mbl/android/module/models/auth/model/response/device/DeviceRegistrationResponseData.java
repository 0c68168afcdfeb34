/*
 * Immutable value type for a device-registration response. It holds a step status, authentication
 * data and an optional registration confirmation, and is built by create or read and written by
 * the Gson adapter from typeAdapter. It implements only AuthStatus, so unlike the authentication
 * response it has no flow or pf identifiers.
 */
package com.sytarix.mbl.android.module.models.auth.model.response.device;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceRegistrationConfirmationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthStatus;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;

@AutoValue
public abstract class DeviceRegistrationResponseData implements AuthStatus {

    /**
     * The arguments reach the implementation constructor as status, then authentication data, then
     * confirmation. That order differs from the order of the accessors declared below, so keep the
     * constructor order when editing.
     */
    public static DeviceRegistrationResponseData create(@NonNull AuthenticationFlow.Step authStatus,
                                                        @Nullable AuthenticationData authenticationData,
                                                        @Nullable DeviceRegistrationConfirmationData deviceRegistrationConfirmationData) {
        return new AutoValue_DeviceRegistrationResponseData(authStatus, authenticationData, deviceRegistrationConfirmationData);
    }

    /**
     * Gson must use this adapter for the JSON keys named in the SerializedName annotations below
     * to apply.
     */
    public static TypeAdapter<DeviceRegistrationResponseData> typeAdapter(Gson gson) {
        return new AutoValue_DeviceRegistrationResponseData.GsonTypeAdapter(gson);
    }

    /**
     * Null when the response carries no registration confirmation.
     */
    @SerializedName("deviceRegistrationConfirmationData")
    @Nullable
    public abstract DeviceRegistrationConfirmationData deviceRegistrationConfirmationData();

    @SerializedName("authenticationData")
    @NonNull
    public abstract AuthenticationData authenticationData();

}
