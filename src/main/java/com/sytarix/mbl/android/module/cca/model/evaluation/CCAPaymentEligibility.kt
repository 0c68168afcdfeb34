package com.sytarix.mbl.android.module.cca.model.evaluation

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Defines the details on the eligibility of a payment method.
 *
 * @param paymentType The payment type code for which a payment parameter is returned.
 * @param paymentEligibilityIndicator Indicates that a payment can be scheduled with specific payment type.
 * @param ineligibilityReasons An list of reasons why the payment method is ineligible.
 * @param dailyCutoffTime Payment cutoff time of day.
 * @param minimumTransactionLimit Minimum transaction amount allowed for the specified payment method
 * @param maximumTransactionLimit Maximum transaction amount allowed for the specified payment method
 * @param paymentPastDueIndicator Indicates whether payment is past due.
 * @param paymentDueDateTodayIndicator Indicates whether payment is due today.
 * @param amountEligibilities Lists details on the eligibility of specific amount types of a payment method.
 */
@Keep
data class CCAPaymentEligibility @JvmOverloads constructor(
    val paymentType: String,
    val paymentEligibilityIndicator: Boolean,
    val ineligibilityReasons: List<String>,
    val dailyCutoffTime: String,
    val minimumTransactionLimit: BigDecimal,
    val maximumTransactionLimit: BigDecimal,
    val paymentPastDueIndicator: Boolean,
    val paymentDueDateTodayIndicator: Boolean,
    val amountEligibilities: List<CCAAmountEligibility> = emptyList(),
)
