/*
 * Holds a lower and upper bound for one amount, each defaulting to zero.
 */
package com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentevaluation.response

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class AmountType(
    val minAmount: BigDecimal = BigDecimal.ZERO,
    val maxAmount: BigDecimal = BigDecimal.ZERO
)
