/*
 * Describes one balance transfer: the lender's account id, bank name and address fields, an amount
 * and an offer code; the offer id and fee default to null.
 */
package com.sytarix.mbl.pncpay.balancetransfer.data.model

import androidx.annotation.Keep

@Keep
data class PncpayBalanceTransferRequest(
    val lenderAccountId: String,
    val lenderBankName: String,
    val lenderAddress: String,
    val lenderCity: String,
    val lenderState: String,
    val lenderZip: String,
    val transferAmount: Double,
    val offerCode: String,
    val balanceOfferId: String? = null,
    val transferFee: String? = null,
)
