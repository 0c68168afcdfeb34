/*
 * Holds the single string that a response carries for removing a biometric FIDO registration.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.response.biometrics

import androidx.annotation.Keep

@Keep
data class FidoBioUnenrollmentResponseData(
    val fidoDeregistrationRequest: String
)
