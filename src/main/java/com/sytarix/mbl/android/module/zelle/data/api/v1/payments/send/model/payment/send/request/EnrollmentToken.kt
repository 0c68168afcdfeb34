/*
 * Pairs a token string with its type string, nested inside Payee.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.payment.send.request

import androidx.annotation.Keep

@Keep
data class EnrollmentToken(
    val token: String,
    val type: String
)
