/*
 * Holds one risk-mitigation result: a method string, a numeric reference and OTP details, which
 * default to an empty string, zero and a new XTMitigationOTP.
 */
package com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.risk_mitigation

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTMitigationOTP

@Keep
data class XTRiskMitigation(
        val mitigationMethod: String? = "",
        val referenceId: Long = 0,
        val mitigationOTPDetail: XTMitigationOTP? = XTMitigationOTP()
)
