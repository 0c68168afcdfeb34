/*
 * Request body for checking a debit card PIN, using the card's last eight digits and optionally
 * the last four of a social number.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data

import androidx.annotation.Keep

@Keep
data class DebitCardPinVerificationRequest(
    val last8DebitCardNo: String,
    val pin: String,
    val last4Social: String? = null,
)
