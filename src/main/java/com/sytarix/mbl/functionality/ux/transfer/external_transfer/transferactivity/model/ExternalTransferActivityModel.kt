/*
 * Groups recent and scheduled external transfers into two nullable lists, and @Keep protects the
 * class from code shrinking.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model

import androidx.annotation.Keep

@Keep
data class ExternalTransferActivityModel (
    val recentTransferList : List<ExternalTransferModel>?,
    val scheduledTransferList : List<ExternalTransferModel>?,
)
