/*
 * Holds the amounts owed on the payee account: next payment, past due and total due.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.response

import java.math.BigDecimal

data class PayeeInfo(
    val nextPaymentAmount: BigDecimal,
    val pastDueAmount: BigDecimal,
    val totalAmountDue: BigDecimal
)
