/*
 * Carries a numeric payment method and a bill note that may be null.
 */
package com.sytarix.mbl.android.module.billpay.model.request

import androidx.annotation.Keep

@Keep
data class FileEBillRequest(
    val paymentMethod: Int,
    val billNote: String?
)
