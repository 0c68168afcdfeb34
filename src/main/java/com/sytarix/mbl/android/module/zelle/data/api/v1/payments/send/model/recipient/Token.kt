/*
 * Holds a recipient's token with its type, status, verification date and payment profile ID.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recipient

import androidx.annotation.Keep

/**
 * Every field has a default, so an empty Token can be built; profileType falls back to PERSONAL.
 */
@Keep
data class Token(
    val token: String = "",
    val type: String = "",
    val status: String = "",
    val verificationDate: String? = "",
    val paymentProfileId: String = "",
    val hasPendingPayments: Boolean = false,
    val profileType: String = "PERSONAL"
)
