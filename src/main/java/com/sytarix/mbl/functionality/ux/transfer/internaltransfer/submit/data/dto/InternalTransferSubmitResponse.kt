/*
 * Carries the result of a submitted internal transfer: both account IDs, a BigDecimal amount,
 * date, frequency and two confirmation numbers.
 */
package com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class InternalTransferSubmitResponse(
    val paymentConfirmationNumber: String,
    val fromAccountId: String,
    val toAccountId: String,
    val amount: BigDecimal,
    val transferDate: String,
    val frequency: String,
    val confirmationNumber: String,
)
