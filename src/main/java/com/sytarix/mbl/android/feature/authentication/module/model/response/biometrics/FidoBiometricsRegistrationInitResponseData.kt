/*
 * Carries the server's answer to starting a biometric FIDO registration: its status, optional flow
 * identifiers, the registration request, that request's ID and a daonGuid.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.response.biometrics

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.auth.model.shared.PingFlow
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow

@Keep
data class FidoBiometricsRegistrationInitResponseData(
    val registrationStatus: AuthenticationFlow.FIDO_REGISTRATION_STATUS,
    val flowId: String?,
    val pfId: String?,
    val fidoRegistrationRequest: String,
    val fidoRegistrationRequestId: String,
    val daonGuid: String
) : PingFlow {
    /**
     * Both overrides pass the nullable constructor values through unchanged to satisfy PingFlow.
     */
    override fun flowId(): String? = flowId
    override fun pfId(): String? = pfId
}
