/*
 * An evaluation result: payer and payee details plus a list of payment eligibilities.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.response

import androidx.annotation.Keep

@Keep
data class ACLSPaymentEvaluationResponse(
    val payer: PayerInfo,
    val payee: PayeeInfo,
    val paymentEligibilities: List<PaymentEligibilities>
)
