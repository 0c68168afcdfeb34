/*
 * Wraps the response as a list of ZelleRequestPayment entries.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.request.model

import androidx.annotation.Keep

@Keep
data class ZelleRequestPaymentOuterResponse(
    val zelleRequestPaymentDataList: List<ZelleRequestPayment>,
)
