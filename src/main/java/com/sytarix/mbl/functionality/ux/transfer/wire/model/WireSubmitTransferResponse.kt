/*
 * Carries the result of submitting a wire transfer: confirmation and payment identifiers, plus
 * cancellation timing.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep
import java.time.OffsetDateTime

@Keep
data class WireSubmitTransferResponse(
    val paymentConfirmationNumber: String?,
    val paymentIdentifier: String?,
    val cancelCutOffTime: OffsetDateTime?,
    val remainingCancelTime: Long
)
