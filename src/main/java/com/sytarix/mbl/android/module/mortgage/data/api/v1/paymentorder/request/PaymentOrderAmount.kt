/*
 * One amount in a payment order, tagged with the name of its amount type.
 */
package com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentorder.request

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class PaymentOrderAmount(
    val amountType: String = "",
    val amountValue: BigDecimal = BigDecimal.ZERO
)
