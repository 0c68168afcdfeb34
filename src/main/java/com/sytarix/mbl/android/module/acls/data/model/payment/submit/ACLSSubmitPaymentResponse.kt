/*
 * Holds a submitted payment's confirmation number, identifier and effective start date, all as
 * strings.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.submit

import androidx.annotation.Keep

@Keep
data class ACLSSubmitPaymentResponse (
    val paymentConfirmationNumber: String,
    val paymentIdentifier: String,
    val effectiveStartDate: String

)
