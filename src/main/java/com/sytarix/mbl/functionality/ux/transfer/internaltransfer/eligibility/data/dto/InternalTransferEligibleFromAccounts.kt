/*
 * Groups payment parameters with the list of source accounts a payer may transfer from.
 */
package com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto

import androidx.annotation.Keep

@Keep
data class InternalTransferEligibleFromAccounts(
    val paymentParameters: PaymentParameters,
    val payerEligibleAccounts: List<PayerEligibleAccounts>
)
