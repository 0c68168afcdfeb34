/*
 * Groups pending and posted wire transfers; either list defaults to empty when not supplied.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep

@Keep
data class WireTransfersResponse(
    val pendingTransfers: List<WireTransfer> = emptyList(),
    val postedTransfers: List<WireTransfer> = emptyList(),
)
