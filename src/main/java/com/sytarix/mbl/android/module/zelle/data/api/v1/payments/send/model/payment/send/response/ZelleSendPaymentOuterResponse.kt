/*
 * Holds the confirmation id returned after a payment is sent.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.payment.send.response

import androidx.annotation.Keep

@Keep
data class ZelleSendPaymentOuterResponse(
    val paymentConfirmationId: String = "",
)
