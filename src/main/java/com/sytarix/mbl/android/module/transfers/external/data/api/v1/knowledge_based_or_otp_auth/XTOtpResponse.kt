/*
 * Holds the outcome of an OTP mitigation step: its status, message and method, a reference id and
 * the OTP detail object.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTMitigationOTP

/**
 * Every field has a default, so a missing referenceId reads as -1 and the detail starts as a
 * default-constructed XTMitigationOTP.
 */
@Keep
data class XTOtpResponse (
    val mitigationStatus: String? = "",
    val mitigationMessage: String? = "",
    val mitigationMethod: String? = "",
    val referenceId: Long = -1,
    val mitigationOTPDetail: XTMitigationOTP? = XTMitigationOTP()
)
