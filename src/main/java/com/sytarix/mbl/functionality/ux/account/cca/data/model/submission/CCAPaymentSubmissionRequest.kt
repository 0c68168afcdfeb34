/*
 * Carries what a payment submission needs: one source account, one destination account, the
 * schedule and the amount extensions, as a single immutable data class.
 */
package com.sytarix.mbl.functionality.ux.account.cca.data.model.submission

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.cca.model.submission.CCAPaymentSubmissionAmountExtensions
import com.sytarix.mbl.functionality.ux.account.cca.data.model.account.CCAFromAccountDetails
import com.sytarix.mbl.functionality.ux.account.cca.data.model.account.CCAToAccountDetails

/**
 * Start date and frequency are required strings, end date and end-of-month indicator may be null,
 * and the amount extensions list may be empty.
 */
@Keep
data class CCAPaymentSubmissionRequest(
    val fromAccountDetails: CCAFromAccountDetails,
    val toAccountDetails: CCAToAccountDetails,
    val paymentStartDate: String,
    val paymentEndDate: String?,
    val endOfMonthIndicator: Boolean?,
    val paymentFrequency: String,
    val amountExtensions: List<CCAPaymentSubmissionAmountExtensions>,
)
