/*
 * Carries a single non-null payment confirmation number in an immutable data class.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model

import androidx.annotation.Keep

@Keep
data class ZelleCancelPendingRequest(
    val paymentConfirmationNumber: String,
)
