/*
 * Describes one risk status entry: the amount, source and event, sender OTP token fields,
 * cancel-by date, and the account's bank, type and masked number.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class RiskStatus(
    val amount: BigDecimal? = BigDecimal.ZERO,
    val source: String? = "",
    val eventType: String? = "",
    val eventName: String? = "",
    val id: String? = "",
    val remainingAttempts: Int,
    val fraudStatus: String? = "",
    val senderOTPTokenId: String? = "",
    val senderOTPTokenValue: String? = "",
    val senderOTPTokenType: String? = "",
    val cancelByDate: String? = "",
    val displayName: String? = "",
    val bankName: String? = "",
    val accountType: String? = "",
    val maskedAccountNumber: String? = "",
    val isCancelledTransfer: Boolean? = false
)
