/*
 * Mitigation result holding status, method and risk reference strings; its nested code details
 * default to an empty MitigationOTPDetails rather than null.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.otp

import androidx.annotation.Keep

@Keep
data class OuterXTTriggerOtpResponse(
    val mitigationStatus: String = "",
    val mitigationMethod: String = "",
    val riskReferenceIdentifier: String = "",
    val mitigationOTPDetails: MitigationOTPDetails = MitigationOTPDetails(),
)
