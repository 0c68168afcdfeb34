/*
 * Request payload of six strings; even the loyalty balance and amount are held as String, so this
 * class does no numeric check or formatting.
 */
package com.sytarix.mbl.android.module.rewards.model

import androidx.annotation.Keep

@Keep
data class SubmitRedeemRewardsRequest(
    val mdmContractIdentifier: String,
    val loyaltyBalanceAvailable: String,
    val loyaltyAmountToRedeem: String,
    val redeemBankId: String,
    val redeemAccountType: String,
    val redeemMdmContractId: String
)
