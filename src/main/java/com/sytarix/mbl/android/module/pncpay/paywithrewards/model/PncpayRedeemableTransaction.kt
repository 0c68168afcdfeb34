/*
 * Immutable record of one transaction with its merchant, amount, timestamp, reward, card, location
 * and merchant details. It implements PncpayFlowData, so it can be passed wherever that type is
 * expected.
 */
package com.sytarix.mbl.android.module.pncpay.paywithrewards.model

import androidx.annotation.Keep

import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard

@Keep
data class PncpayRedeemableTransaction(
    val transactionId: String,
    val merchantName: String,
    val merchantCity: String,
    val amount: String,
    val date: Long,
    val rewardDetails: PncpayRewardDetail,
    val cardDetails: PncpayPaymentCard,
    val location: PncpayRichReceiptLocation,
    val merchantDetails: PncpayMerchantDetail
) : PncpayFlowData
