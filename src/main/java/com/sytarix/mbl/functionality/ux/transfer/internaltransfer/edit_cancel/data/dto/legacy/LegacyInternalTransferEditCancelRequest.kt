/*
 * Older edit or cancel request with the same first five fields but no payment or recurring-model
 * identifiers.
 */
package com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.legacy

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class LegacyInternalTransferEditCancelRequest(
    val confirmationNumber: String,
    val forAllOccurrences: Boolean,
    val transferAmount: BigDecimal?,
    val transferDate: String?,
    val endDate: String?
)
