/*
 * Describes one internal transfer submission: a BigDecimal amount, required source and destination
 * account ids, and nullable schedule, payment type and contribution-year fields.
 */
package com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * The two account types default to null, so callers may leave them out.
 */
@Keep
data class InternalTransferSubmitRequest(
    val amount: BigDecimal,
    val fromAccountId: String,
    val toAccountId: String,
    val frequency: String?,
    val transferDate: String?,
    val endDate: String?,
    val paymentType: String?,
    val contributionYear: String?,
    val toAccountType: String? = null,
    val fromAccountType: String? = null,
)
