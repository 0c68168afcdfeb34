/*
 * Wraps one FidoRegistrationData object as the body of a registration response.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.response.biometrics

import androidx.annotation.Keep

@Keep
data class FidoBiometricsRegistrationResponseData(
    val fidoRegistrationData: FidoRegistrationData
)
