/*
 * Immutable value type for a device-authentication response. It carries the flow and pf
 * identifiers and the step status, plus optional confirmation data, authentication data and
 * phone-number data. Instances come from create, which passes all six values to the AutoValue
 * implementation class, or from Gson through the adapter that typeAdapter returns.
 */
package com.sytarix.mbl.android.module.models.auth.model.response.device;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.auth.model.shared.PingFlow;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceAuthenticationConfirmationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthStatus;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData;

import java.util.List;

@AutoValue
public abstract class DeviceAuthenticationResponseData implements PingFlow, AuthStatus {

    /**
     * flowId, pfId and authStatus have no accessor declared here, so they belong to abstract
     * accessors taken from PingFlow and AuthStatus. The argument order must match the
     * implementation constructor exactly.
     */
    public static DeviceAuthenticationResponseData create(@NonNull String flowId, @NonNull String pfId,
                                                          @NonNull AuthenticationFlow.Step authStatus,
                                                          @Nullable DeviceAuthenticationConfirmationData deviceAuthenticationConfirmationData,
                                                          @Nullable AuthenticationData authenticationData,
                                                          @Nullable List<PingPhoneNumberData> phoneNumberData) {

        return new AutoValue_DeviceAuthenticationResponseData(flowId, pfId, authStatus, deviceAuthenticationConfirmationData, authenticationData,
                phoneNumberData);
    }

    /**
     * Each call builds a new adapter bound to the given Gson, so callers that parse often can keep
     * one adapter instead of calling this each time.
     */
    public static TypeAdapter<DeviceAuthenticationResponseData> typeAdapter(Gson gson) {
        return new AutoValue_DeviceAuthenticationResponseData.GsonTypeAdapter(gson);
    }

    // device authentication
    @SerializedName("deviceAuthenticationConfirmationData")
    @Nullable
    public abstract DeviceAuthenticationConfirmationData deviceAuthenticationConfirmationData();

    /**
     * Null when the response has no authentication payload, so callers must check it before use.
     */
    @SerializedName("authenticationData")
    @Nullable
    public abstract AuthenticationData authenticationData();

    /**
     * The list is kept as passed in, and a null list and an empty list are different values when
     * instances are compared.
     */
    @SerializedName("phoneNumberData")
    @Nullable
    public abstract List<PingPhoneNumberData> phoneNumberData();
}
