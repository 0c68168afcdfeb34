/*
 * Models one recipient with its ID, names, flags, routing number, an optional PaymentProfile and
 * its Token.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recipient

import androidx.annotation.Keep

/**
 * The two flags, paymentProfile and token have no defaults, so callers must always pass them;
 * nullable name and routing fields default to empty strings, not null.
 */
@Keep
data class Recipient(
    val recipientId: String = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val stepUpRequired: Boolean,
    val isOptedOutOfNotifications: Boolean,
    val tchRoutingNumber: String? = "",
    val paymentProfile: PaymentProfile?,
    val token: Token
)
