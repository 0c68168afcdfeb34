/*
 * Nullable card number, PIN and CVV sent as one debit card PIN check.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data

import androidx.annotation.Keep

@Keep
data class DebitCardPinVerificationRequestOuter(
    val cardNumber: String?,
    val pin: String?,
    val cvv: String?
)
