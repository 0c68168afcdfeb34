/*
 * Holds funds availability figures for a deposit: an optional date-time when funds become
 * available, plus deposit, fee and net amounts and fee percentage.
 */
package com.sytarix.mbl.functionality.ux.deposit.capture.data.dto

import androidx.annotation.Keep
import java.math.BigDecimal
import java.time.OffsetDateTime

@Keep
data class FundsAvailability(
    val availabilityDateTime: OffsetDateTime?,
    val depositAmount: BigDecimal,
    val feeAmount: BigDecimal,
    val netAmount: BigDecimal,
    val feePercentage: BigDecimal,
)
