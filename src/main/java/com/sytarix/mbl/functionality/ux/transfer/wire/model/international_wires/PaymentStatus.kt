/*
 * Wraps one required payment status string, with no defaults or checks.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep

@Keep
data class PaymentStatus(
    val paymentStatus: String
)
