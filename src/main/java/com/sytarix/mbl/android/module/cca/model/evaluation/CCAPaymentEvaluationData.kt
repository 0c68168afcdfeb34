/*
 * Holds delegate settings, payer and payee limits, a linked-account flag and a list of payment
 * eligibilities.
 */
package com.sytarix.mbl.android.module.cca.model.evaluation

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Only paymentEligibilities is var, so the list can be replaced after construction while the other
 * fields stay fixed.
 */
@Keep
data class CCAPaymentEvaluationData(
    val delegateIndicator: Boolean,
    val delegateType: String,
    val delegatePayerLimit: BigDecimal,
    val delegatePayeeLimit: BigDecimal,
    val linkedAccountIndicator: Boolean,
    var paymentEligibilities: List<CCAPaymentEligibility>,
)
