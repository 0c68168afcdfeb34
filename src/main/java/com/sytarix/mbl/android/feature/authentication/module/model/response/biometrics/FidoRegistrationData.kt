/*
 * Holds the code, payload and message of a FIDO registration reply and exposes them through the
 * DeviceResponse interface.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.response.biometrics

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceResponse

@Keep
data class FidoRegistrationData(
    val fidoResponseCode: Int,
    val fidoRegistrationResponse: String,
    val fidoResponseMessage: String
) : DeviceResponse {
    /**
     * Each override returns its stored field unchanged, and fidoRegistrationResponse appears under
     * the generic fidoResponse name.
     */
    override fun fidoResponse() = fidoRegistrationResponse
    override fun fidoResponseCode() = fidoResponseCode
    override fun fidoResponseMessage() = fidoResponseMessage
}
