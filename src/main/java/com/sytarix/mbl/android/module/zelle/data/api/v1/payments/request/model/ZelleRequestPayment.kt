/*
 * Holds one requested payment's amount as text, confirmation number, responder name and token.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.request.model

import androidx.annotation.Keep

@Keep
data class ZelleRequestPayment(
    val amount: String,
    val confirmationNumber: String,
    val responderName: String,
    val token: String,
)
