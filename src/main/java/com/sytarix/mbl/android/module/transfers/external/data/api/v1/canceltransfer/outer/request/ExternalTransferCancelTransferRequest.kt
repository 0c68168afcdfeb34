/*
 * Carries the three strings sent to cancel a transfer; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.canceltransfer.outer.request

import androidx.annotation.Keep

@Keep
data class ExternalTransferCancelTransferRequest(
    val paymentIdentifier: String,
    val scheduleType: String,
    val standingOrderType: String
)
