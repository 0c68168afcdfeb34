/*
 * Groups the inputs for starting FIDO biometric authentication: username, device print, app
 * version, session ID and two GUID collections.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics

import androidx.annotation.Keep

@Keep
data class FidoBiometricsAuthenticationInitRequest(
    val username: String,
    val devicePrint: String,
    val appVersion: String,
    val tpcdSessionId: String,
    val pncDaonGUIDs: Collection<String>,
    val pncDaonBiometricGUIDs: Collection<String>
)
