/*
 * A payment evaluation request: payer, payee, start date, and an occurrence count that defaults to
 * one.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.request

import androidx.annotation.Keep

@Keep
data class ACLSPaymentEvaluationRequest(
    val paymentStartDate: String,
    val payer: Payer,
    val payee: Payee,
    val numberOfOccurrences: Int = 1
)
