/*
 * Holds the fields of a payment change. They can be given directly or copied from a
 * ModifyPaymentRequest, with the memo passed in separately.
 */
package com.sytarix.mbl.android.module.billpay.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.billpay.request.ModifyPaymentRequest
import java.time.Instant

@Keep
data class ModifyPaymentOuterRequest(
    val amount: Double,
    val date: Instant,
    val fromAccountUri: String,
    val transactionId: String,

    val payeeUri: String?,
    val memo: String?,
) {
    constructor(modifyPaymentRequest: ModifyPaymentRequest, memo: String?) : this(
        amount = modifyPaymentRequest.amount().toDouble(),
        date = modifyPaymentRequest.date(),
        fromAccountUri = modifyPaymentRequest.fromAccountId(),
        transactionId = modifyPaymentRequest.transactionId(),
        payeeUri = modifyPaymentRequest.payeeId(),
        memo = memo
    )
}
