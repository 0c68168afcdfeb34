/*
 * Reward state of a transaction: balance and points as strings, a type, a status and a redemption
 * timestamp. Only points may be null.
 */
package com.sytarix.mbl.android.module.pncpay.paywithrewards.model

import androidx.annotation.Keep

@Keep
data class PncpayRewardDetail(
    val loyaltyPointsBalance: String,
    val pointsToRedeem: String,
    val rewardType: RewardType,
    val rewardStatus: RewardStatus,
    val points: String?,
    val redeemedAt: Long
) {
    /**
     * Exactly one type per detail, because rewardType is non-null.
     */
    enum class RewardType {
        POINTS,
        CASH,
        UNDEFINED
    }

    /**
     * Each detail holds exactly one of these three states, because rewardStatus is non-null.
     */
    enum class RewardStatus {
        REDEEMABLE,
        NOT_REDEEMABLE,
        REDEEMED
    }
}
