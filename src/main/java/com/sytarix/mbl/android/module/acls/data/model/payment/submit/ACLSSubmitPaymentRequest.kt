/*
 * Groups what a payment submission carries: a list of typed amounts, the payer and payee, and the
 * start date and frequency as plain strings.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.submit

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.request.Payee
import com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.request.Payer

@Keep
data class ACLSSubmitPaymentRequest (
    val amounts: List<Amount>,
    val payer: Payer,
    val payee: Payee,
    val paymentStartDate: String,
    val paymentFrequency: String
)
