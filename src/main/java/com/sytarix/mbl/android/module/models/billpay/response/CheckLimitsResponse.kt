/*
 * Pairs a daily and a monthly limit, held as BigDecimal for exact decimal amounts.
 */
package com.sytarix.mbl.android.module.models.billpay.response

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class CheckLimitsResponse(
    val dailyLimit: BigDecimal,
    val monthlyLimit: BigDecimal
)
