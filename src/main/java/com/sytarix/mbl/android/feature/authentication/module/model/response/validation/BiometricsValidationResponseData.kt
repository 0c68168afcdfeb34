/*
 * Holds a response whose only required field is authStatus; every other field may be null,
 * including the device, authentication, phone-number and migration data. By implementing PingFlow,
 * it lets code that only knows that interface read the flowId and pfId values through accessor
 * methods.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.response.validation

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.auth.model.shared.DeviceFlags
import com.sytarix.mbl.android.module.models.auth.model.shared.PingFlow
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceAuthenticationData
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceRegistrationData
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData

@Keep
data class BiometricsValidationResponseData(
    val flowId: String?,
    val pfId: String?,
    val authStatus: AuthenticationFlow.Step,
    val deviceFlags: DeviceFlags?,
    val authenticationData: AuthenticationData?,
    val phoneNumberData: List<PingPhoneNumberData>?,
    val deviceAuthenticationData: DeviceAuthenticationData?,
    val deviceRegistrationData: DeviceRegistrationData?,
    val migrationStatus: String?
) : PingFlow {
    /**
     * Returns the constructor value unchanged, so a null flowId reaches PingFlow callers as null.
     */
    override fun flowId(): String? = flowId

    /**
     * Like flowId(), this passes a null pfId through as is.
     */
    override fun pfId(): String? = pfId
}
