/*
 * Models the risk mitigation part of a transfer submit response. Every field is nullable but has a
 * default, including an OTP details object built from an empty list and two empty strings.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.response

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTMitigationOTP

@Keep
data class ExternalTransferRiskMitigationDetails(

        val mitigationStatus: String? = "",
        val mitigationMethod: String? = "",
        val riskReferenceIdentifier: Long? = 123,
        val mitigationOTPDetails: XTMitigationOTP? = XTMitigationOTP(listOf(), "", "")
)
