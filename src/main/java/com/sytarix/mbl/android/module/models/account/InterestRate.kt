/*
 * Read-only view of interest-rate data: yield text, balances, a rate list and a growth-account
 * count.
 */
package com.sytarix.mbl.android.module.models.account

import com.sytarix.mbl.android.module.models.account.model.vw.VWAAGrowthAccount
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAInterestRate
import java.math.BigDecimal

interface InterestRate {
    val interestRateYield: String?
    val availableBalance: BigDecimal?
    val interestRates: List<VWAAInterestRate>?
    val ledgerBalance: BigDecimal
    fun isAccountActivityValuesNotNull(): Boolean
    val growthAccountCount: VWAAGrowthAccount
}
