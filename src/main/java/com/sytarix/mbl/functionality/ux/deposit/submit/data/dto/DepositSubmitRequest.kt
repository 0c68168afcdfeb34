/*
 * Carries a deposit submission with its identifiers and the captured check items.
 */
package com.sytarix.mbl.functionality.ux.deposit.submit.data.dto

import androidx.annotation.Keep
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.CheckDepositItem
import com.sytarix.mbl.functionality.ux.deposit.capture.data.legacy.LegacyDepositInitiationResponse

/**
 * The legacy initiation response is optional and is null unless the caller passes one.
 */
@Keep
data class DepositSubmitRequest(
    val uuid: String,
    val depositIdentifier: String,
    val channelDepositIdentifier: String,
    val checkDepositItems: List<CheckDepositItem>,
    val legacyDepositInitiationResponse: LegacyDepositInitiationResponse? = null
)
