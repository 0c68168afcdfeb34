/*
 * Response to a debit card PIN check, carrying only its transaction id.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data

import androidx.annotation.Keep

@Keep
data class DebitCardPinVerificationResponse(
    val transactionId: String
)
