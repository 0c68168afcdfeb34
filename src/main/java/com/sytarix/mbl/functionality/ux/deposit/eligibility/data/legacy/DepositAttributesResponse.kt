/*
 * Carries a deposit status, daily and monthly limits with amounts still available, and the first
 * date a deposit is eligible.
 */
package com.sytarix.mbl.functionality.ux.deposit.eligibility.data.legacy

import androidx.annotation.Keep
import java.math.BigDecimal
import java.time.OffsetDateTime

@Keep
data class DepositAttributesResponse(
    val dailyAvailable: BigDecimal,
    val dailyLimit: BigDecimal,
    val firstEligibleDepositDate: OffsetDateTime,
    val monthlyAvailable: BigDecimal,
    val monthlyLimit: BigDecimal,
    val status: String
)
