/*
 * Pairs the current authentication flow step with an optional migration status for starting FIDO
 * biometric registration.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow

@Keep
data class FidoBiometricsRegistrationInitializationRequest(
    val authFlow: AuthenticationFlow.Step,
    val migrationStatus: String?
)
