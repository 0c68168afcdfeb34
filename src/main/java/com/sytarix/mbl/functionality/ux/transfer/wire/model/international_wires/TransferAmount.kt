/*
 * Holds a transfer amount as strings plus a customer-input flag.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep

@Keep
data class TransferAmount(
    val amountType: String,
    val amountValue: String,
    val currency: String,
    val customerInputIndicator: Boolean,
)
