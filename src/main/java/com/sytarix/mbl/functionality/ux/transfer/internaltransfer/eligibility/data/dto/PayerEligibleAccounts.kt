/*
 * Describes one payer source account, with a destination's identifying fields plus a balance.
 */
package com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class PayerEligibleAccounts(
    val maskedAccountNumber: String = "",
    val mdmContractIdentifier: String = "",
    val accountName: String = "",
    val availableBalance: BigDecimal = BigDecimal(0),
    val accountType: String = ""
)
