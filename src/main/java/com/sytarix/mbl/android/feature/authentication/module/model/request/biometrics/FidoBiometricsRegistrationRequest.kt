/*
 * Holds the values for a biometric registration call; only the registration response and
 * authenticator type must be non-null.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class FidoBiometricsRegistrationRequest(
    val flowId: String?,
    val pfId: String?,
    val fidoRegistrationRequestId: String?,
    val fidoRegistrationResponse: String,
    val authenticatorType: AuthenticationFlow.AUTHENTICATOR_TYPE,
    val migrationStatus: String?
)
