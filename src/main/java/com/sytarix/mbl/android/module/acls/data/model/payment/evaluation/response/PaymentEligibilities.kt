/*
 * Groups a BigDecimal transaction limit, two due-date flags and a list of Amount eligibility
 * entries into one immutable value.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.response

import java.math.BigDecimal

data class PaymentEligibilities(
    val maximumTransactionLimit: BigDecimal,
    val paymentPastDueIndicator: Boolean,
    val paymentDueDateTodayIndicator: Boolean,
    val amountEligibilities: List<Amount>,
)
