/*
 * Wraps a single payeeId string as this response's only field.
 */
package com.sytarix.mbl.android.module.models.billpay.response

import androidx.annotation.Keep

@Keep
data class AddPayeeOuterResponse(
    val payeeId: String
)
