/*
 * Immutable holder of phone ID, method and resend flag; other fields may be null.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.request.otp

import androidx.annotation.Keep

@Keep
data class SelectOTPRequest(
    val flowId: String?,
    val pfId: String?,
    val phoneId: String,
    val method: String,
    val isResendOTP: Boolean,
    val migrationStatus: String?
)
