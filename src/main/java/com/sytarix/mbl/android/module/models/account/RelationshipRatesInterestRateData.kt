/*
 * Models a relationship-rates response that wraps one interest rate detail. The detail fulfils the
 * InterestRate contract with balances, yield, a rate list and a growth account count, and adds a
 * contract ID and the current rate.
 */
package com.sytarix.mbl.android.module.models.account

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAGrowthAccount
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAInterestRate
import java.math.BigDecimal

@Keep
data class RelationshipRatesInterestRateData (
    val interestRatesDetails:InterestRateDetail
){
    @Keep
    data class InterestRateDetail(
        val contractId: String,
        val currentInterestRate: BigDecimal,
        override val interestRateYield: String?,
        override val availableBalance: BigDecimal?,
        override val ledgerBalance: BigDecimal,
        override val interestRates: List<VWAAInterestRate>?,
        override val growthAccountCount: VWAAGrowthAccount
    ): InterestRate {
        /**
         * True only when the available balance, the yield and the rate list are all non-null and
         * the list holds two or more rates, so a list with one rate gives false.
         */
        override fun isAccountActivityValuesNotNull(): Boolean =
            availableBalance != null && interestRateYield != null && interestRates != null && interestRates.size > 1
    }
}
