/*
 * Carries a deposit eligibility status, daily and monthly limits with amounts still available, and
 * the accounts a deposit may use.
 */
package com.sytarix.mbl.functionality.ux.deposit.eligibility.data.dto

import androidx.annotation.Keep
import com.sytarix.mbl.functionality.ux.deposit.hub.model.DepositAccount
import java.math.BigDecimal

/**
 * Only monthlyAvailable may be null; eligibleAccounts is a var, so it can be replaced after
 * construction.
 */
@Keep
data class DepositEligibilityResponse(
    val status: String,
    val dailyAvailable: BigDecimal,
    val dailyAvailableLimit: BigDecimal,
    val dailyMaxLimit: BigDecimal,
    val monthlyAvailableLimit: BigDecimal,
    val monthlyMaxLimit: BigDecimal,
    val monthlyAvailable: BigDecimal?,
    var eligibleAccounts: List<DepositAccount>
)
