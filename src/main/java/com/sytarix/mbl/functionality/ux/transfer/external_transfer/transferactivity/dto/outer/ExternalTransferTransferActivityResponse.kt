/*
 * Splits a transfer activity response into recent and scheduled transfer lists; each defaults to
 * empty but is declared nullable, so readers must still handle null.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.dto.outer

import androidx.annotation.Keep

@Keep
data class ExternalTransferTransferActivityResponse(
    val recentTransferList: List<ExternalTransfer>? = emptyList(),
    val scheduledTransferList: List<ExternalTransfer>? = emptyList()
)
