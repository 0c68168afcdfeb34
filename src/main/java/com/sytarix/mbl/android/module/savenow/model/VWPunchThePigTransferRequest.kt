/*
 * Describes a pig transfer between two account IDs; amount is a BigDecimal, and only endDate and
 * contributionYear may be null.
 */
package com.sytarix.mbl.android.module.savenow.model

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class VWPunchThePigTransferRequest(
    val fromAccountId: String,
    val toAccountId: String,
    val amount: BigDecimal,
    val frequency: String,
    val transferDate: String,
    val endDate: String?,
    val paymentType: String,
    val contributionYear: String?
)
