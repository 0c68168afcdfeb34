/*
 * Holds the single status string returned for a cancel request.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.canceltransfer.outer.response

import androidx.annotation.Keep

@Keep
data class ExternalTransferCancelTransferResponse(
    val status: String
)
