/*
 * One payer account: identifier, product and type names, balance defaulting to zero, last four
 * digits, nickname and an external flag.
 */
package com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class MortgageOnUsPayerData(
    val mdmContractIdentifier: String = "",
    val productName: String = "",
    val accountType: String = "",
    val availableBalance: BigDecimal = BigDecimal.ZERO,
    val accountNumberLastFour: String = "",
    val accountNickName: String = "",
    val external: Boolean = false,
)
