/*
 * Repeats the request's fields except paymentType and contributionYear, adds a confirmation
 * number, and leaves only endDate nullable.
 */
package com.sytarix.mbl.android.module.savenow.model

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class VWPunchThePigTransferResponse(
    val confirmationNumber: String,
    val fromAccountId: String,
    val toAccountId: String,
    val amount: BigDecimal,
    val frequency: String,
    val transferDate: String,
    val endDate: String?
)
