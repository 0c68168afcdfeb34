/*
 * Holds the reply to a deposit start: its identifiers, whether limits were exceeded, the per-check
 * items and an optional legacy reply, which defaults to null.
 */
package com.sytarix.mbl.functionality.ux.deposit.capture.data.dto

import androidx.annotation.Keep
import com.sytarix.mbl.functionality.ux.deposit.capture.data.legacy.LegacyDepositInitiationResponse

@Keep
data class DepositInitiationResponse(
    val uuid: String,
    val depositIdentifier: String,
    val channelDepositIdentifier: String,
    val limitsExceeded: Boolean,
    val checkDepositItems: List<CheckDepositItem>,
    val legacyResponse: LegacyDepositInitiationResponse? = null,
)
