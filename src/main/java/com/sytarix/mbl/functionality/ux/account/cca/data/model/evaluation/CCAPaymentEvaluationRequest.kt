/*
 * Pairs exactly one source account with one destination account as a single immutable value for
 * evaluating a payment.
 */
package com.sytarix.mbl.functionality.ux.account.cca.data.model.evaluation

import androidx.annotation.Keep
import com.sytarix.mbl.functionality.ux.account.cca.data.model.account.CCAFromAccountDetails
import com.sytarix.mbl.functionality.ux.account.cca.data.model.account.CCAToAccountDetails

@Keep
data class CCAPaymentEvaluationRequest(
    val fromAccountDetails: CCAFromAccountDetails,
    val toAccountDetails: CCAToAccountDetails,
)
