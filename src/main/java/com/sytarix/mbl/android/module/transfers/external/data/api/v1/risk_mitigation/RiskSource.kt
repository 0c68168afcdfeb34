/*
 * Enumerates three risk sources, each paired with a lowercase string code kept private.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation

import androidx.annotation.Keep

@Keep
enum class RiskSource(private val riskSource: String) {
    OTP("otp"),
    VERID("verid"),
    KBA("kba")
}
