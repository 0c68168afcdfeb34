/*
 * Same-day one-time payment flags plus the bounds for each amount type, keyed by name.
 */
package com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentevaluation.response

import androidx.annotation.Keep

@Keep
data class OneTimeSameDay(
    val paymentDueDateTodayIndicator: Boolean = false,
    val paymentPastDueIndicator: Boolean = false,
    val amountTypes: Map<String, AmountType> = emptyMap()
) {

    /**
     * Check if result contains monthly payments due
     */
    val containsMonthlyPayments: Boolean
        get() = amountTypes.containsKey("MonthlyPaymentNextDue") ||
            amountTypes.containsKey("MonthlyPaymentPastDue")
}
