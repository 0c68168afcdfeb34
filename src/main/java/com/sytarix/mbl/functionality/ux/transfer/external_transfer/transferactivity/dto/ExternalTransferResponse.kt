/*
 * Groups external transfers into recent and scheduled lists, each defaulting to empty when not
 * passed but still allowed to be null.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.dto

import androidx.annotation.Keep

@Keep
data class ExternalTransferResponse (
    val recentTransferList: List<ExternalTransfer>? = emptyList(),
    val scheduledTransferList: List<ExternalTransfer>? = emptyList()
)
