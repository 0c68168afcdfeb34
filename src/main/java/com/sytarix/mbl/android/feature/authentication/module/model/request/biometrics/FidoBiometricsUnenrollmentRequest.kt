/*
 * Holds unenrollment values; authenticatorId and daonGuid must be non-null, while migrationStatus
 * may be null.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics

import androidx.annotation.Keep

@Keep
data class FidoBiometricsUnenrollmentRequest(
    val authenticatorId: String,
    val daonGuid: String,
    val migrationStatus: String?
)
