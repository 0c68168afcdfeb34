/*
 * Carries an offer code and transfer amount; the fee and rate strings default to null when
 * omitted.
 */
package com.sytarix.mbl.pncpay.balancetransfer.data.model

import androidx.annotation.Keep

@Keep
data class PncpayBalanceTransferCalculateFeeRequest(
    val offerCode: String,
    val transferAmount: Double,
    val transferFee: String? = null,
    val transferRate: String? = null
)
