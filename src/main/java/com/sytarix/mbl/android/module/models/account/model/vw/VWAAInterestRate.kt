/*
 * Carries standard and higher rates plus lower and upper balance limits, all nullable BigDecimals.
 */
package com.sytarix.mbl.android.module.models.account.model.vw

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class VWAAInterestRate(
    val higherInterestRate: BigDecimal?,
    val lowerLimitBalance: BigDecimal?,
    val stdInterestRate: BigDecimal?,
    val upperLimitBalance: BigDecimal?
)
