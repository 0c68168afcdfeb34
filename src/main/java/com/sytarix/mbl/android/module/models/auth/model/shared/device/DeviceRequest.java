/*
 * Accessors shared by device request values, each with its JSON key. The two FIDO fields also list
 * alternate keys, which Gson accepts only when reading; writing always uses the value name.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared.device;

import javax.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public interface DeviceRequest {
    @SerializedName(
            value = "fidoRequest",
            alternate = {"fidoAuthenticationRequest", "fidoRegistrationRequest"}
    )
    @Nullable
    String fidoRequest();

    @SerializedName(
            value = "fidoRequestId",
            alternate = {"fidoAuthenticationRequestId", "fidoRegistrationRequestId"}
    )
    @Nullable
    String fidoRequestId();

    @SerializedName("idxUserId")
    @Nullable
    String idxUserId();

    @SerializedName("daonGuid")
    @Nullable
    String daonGuid();
}
