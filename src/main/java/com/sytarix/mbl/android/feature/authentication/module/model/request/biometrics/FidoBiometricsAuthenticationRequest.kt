/*
 * Carries a FIDO biometric authentication response with its request, flow, session and device
 * details.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics

import androidx.annotation.Keep

@Keep
data class FidoBiometricsAuthenticationRequest(
    val fidoAuthenticationRequestId: String?,
    val fidoAuthenticationResponse: String,
    val flowId: String?,
    val pfId: String?,
    val tpcdSessionId: String?,
    val appVersion: String,
    val deviceId: String,
    val migrationStatus: String?
)
