/*
 * Bundles allowed frequencies, amount bounds, start and end date limits, end-of-month indicator
 * options and a Memo; no field has a default.
 */
package com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto

import androidx.annotation.Keep

@Keep
data class PaymentParameters(
    val frequency: List<String>,
    val paymentAmount: PaymentAmount,
    val startDate: StartDate,
    val endDate: EndDate,
    val endOfMonthIndicator: List<String>,
    val memo: Memo,
)
