package com.sytarix.mbl.android.module.cca.model.evaluation

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Defines the details on the eligibility of a payment method.
 *
 * @param amountType Indicates the payment amount type for which additional information about amount eligibilities is returned.
 * @param amountEligibilityIndicator Indicates that payments can be made with the payment method.
 * @param priority The priority of the amount type listed.
 * @param minimumAmount The amount that represents a limit for the amount type listed.
 * @param maximumAmount The maximum transaction amount allowed for the specified payment method
 * @param applicableFrequency Recurring payment frequency in days or months
 */
@Keep
data class CCAAmountEligibility(
    val amountType: String,
    val amountEligibilityIndicator: Boolean,
    val priority: Int,
    val minimumAmount: BigDecimal,
    val maximumAmount: BigDecimal,
    val applicableFrequency: String?,
)
