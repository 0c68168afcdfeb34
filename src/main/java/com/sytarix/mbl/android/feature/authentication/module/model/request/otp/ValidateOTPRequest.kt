/*
 * Immutable holder of a code value, with nullable flow, pf and migration fields.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.request.otp

import androidx.annotation.Keep

@Keep
data class ValidateOTPRequest(
    val flowId: String?,
    val pfId: String?,
    val otpValue: String,
    val migrationStatus: String?
)
