package com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.request

import androidx.annotation.Keep

/**
 * Data class representing the request for XT Enrollment OTP.
 *
 * @param tokenType The type of the token.
 * @param tokenId The identifier of the token.
 * @param code The code associated with the token.
 */
@Keep
data class XTEnrollmentOtpRequest(
    val tokenType: String? = "",
    val tokenId: String? = "",
    val code: String? = "",
)
