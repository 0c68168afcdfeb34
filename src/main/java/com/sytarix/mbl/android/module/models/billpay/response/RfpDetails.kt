/*
 * Holds one RFP payment's details. Every field is non-null, and the payment date stays an unparsed
 * string.
 */
package com.sytarix.mbl.android.module.models.billpay.response

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class RfpDetails(
    val notes: String,
    val payeeName: String,
    val payerName: String,
    val paymentAmount: BigDecimal,
    val paymentConfirmationIdentifier: String,
    val paymentDate: String,
)
