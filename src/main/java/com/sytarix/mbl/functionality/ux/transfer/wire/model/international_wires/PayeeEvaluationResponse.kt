/*
 * Holds three optional text results of a payee evaluation, each null unless supplied.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep

@Keep
data class PayeeEvaluationResponse(
    val statusDescription: String? = null,
    val payeeIdentifier: String? = null,
    val confirmationNumber: String? = null
)
