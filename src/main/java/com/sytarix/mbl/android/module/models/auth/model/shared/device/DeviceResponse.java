/*
 * Accessors shared by device response values, with their JSON keys. fidoResponse also accepts the
 * registration and authentication spellings on read, and the integer code is keyed
 * fidoResponseCode.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared.device;

import javax.annotation.Nonnull;

import com.google.gson.annotations.SerializedName;

public interface DeviceResponse {
    @SerializedName(
            value = "fidoResponse",
            alternate = {"fidoRegistrationResponse", "fidoAuthenticationResponse"}
    )
    @Nonnull
    String fidoResponse();

    @SerializedName("fidoResponseCode")
    int fidoResponseCode();

    @SerializedName("fidoResponseMessage")
    @Nonnull
    String fidoResponseMessage();
}
