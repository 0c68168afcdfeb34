/*
 * Public value type for the OTP-selection response. Callers get an instance from create or from
 * the Gson adapter returned by typeAdapter, and both produce an AutoValue_SelectOTPResponseData.
 * Its flowId, pfId and authStatus accessors come from PingFlow and AuthStatus, while
 * rememberMyDevice is declared here.
 */
package com.sytarix.mbl.android.module.models.auth.model.response.otp;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.auth.model.shared.PingFlow;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthStatus;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;

@AutoValue
public abstract class SelectOTPResponseData implements PingFlow, AuthStatus {

    /**
     * Only authStatus is checked for null, by the implementation constructor, which throws
     * NullPointerException. The string arguments are stored as given.
     */
    public static SelectOTPResponseData create(@NonNull String flowId, @NonNull String pfId,
                                               @NonNull AuthenticationFlow.Step authStatus, boolean rememberMyDevice) {
        return new AutoValue_SelectOTPResponseData(flowId, pfId, authStatus, rememberMyDevice);
    }

    public static TypeAdapter<SelectOTPResponseData> typeAdapter(Gson gson) {
        return new AutoValue_SelectOTPResponseData.GsonTypeAdapter(gson);
    }

    /**
     * Serialized under the key rememberMyDevice. When read from JSON it is false if the key is
     * missing or null.
     */
    @SerializedName("rememberMyDevice")
    public abstract boolean rememberMyDevice();
}
