/*
 * Holds remaining OTP resend and validation attempts; each is -1 unless a value is given.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response

import androidx.annotation.Keep

@Keep
data class XTEnrollmentOtpResponse(
    val remainingResendAttempts: Int = -1,
    val remainingValidationAttempts: Int = -1
)
