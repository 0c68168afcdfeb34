/*
 * Describes the risk check in an edit response; every field has a default, so it can be built with
 * no arguments, giving a reference identifier of Long.MIN_VALUE and non-null OTP details.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.edittransfer.outer.dto

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.otp.MitigationOTPDetails

@Keep
data class RiskMitigationDetailsResponse(
    val mitigationStatus: String = "",
    val mitigationMethod: String = "",
    val riskReferenceIdentifier: Long = Long.MIN_VALUE,
    val mitigationOTPDetails: MitigationOTPDetails? = MitigationOTPDetails(),
)
