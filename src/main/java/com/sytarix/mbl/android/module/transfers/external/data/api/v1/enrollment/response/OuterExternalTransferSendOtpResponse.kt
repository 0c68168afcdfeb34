/*
 * Carries how many OTP retries and validations are left; neither count has a default.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response

import androidx.annotation.Keep

@Keep
data class OuterExternalTransferSendOtpResponse(
    val remainingRetryAttempts: Int,
    val remainingValidationAttempts: Int,
)
