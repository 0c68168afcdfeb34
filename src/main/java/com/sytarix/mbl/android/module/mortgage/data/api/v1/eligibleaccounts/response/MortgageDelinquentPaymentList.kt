/*
 * One row of the payment list: number as text, amount defaulting to zero, label.
 */
package com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class MortgageDelinquentPaymentList(
    val paymentNumber: String = "",
    val paymentAmount: BigDecimal = BigDecimal.ZERO,
    val pastDuePaymentLabel: String = "",
)
