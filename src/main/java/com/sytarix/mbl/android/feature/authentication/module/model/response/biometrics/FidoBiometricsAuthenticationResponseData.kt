/*
 * Carries the result of a biometric FIDO authentication: the step the flow reached, optional flow
 * identifiers, device authentication data and an optional migration status.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.response.biometrics

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.auth.model.shared.PingFlow
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceAuthenticationData
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow

@Keep
data class FidoBiometricsAuthenticationResponseData(
    val authStatus: AuthenticationFlow.Step,
    val pfId: String?,
    val flowId: String?,
    val deviceAuthenticationData: DeviceAuthenticationData,
    val migrationStatus: String?
) : PingFlow {
    /**
     * These overrides return the nullable constructor values unchanged, so code that takes a
     * PingFlow can read the flow and pf IDs without knowing this type.
     */
    override fun flowId(): String? = flowId
    override fun pfId(): String? = pfId
}
