/*
 * Holds the single card ID for an un-enroll call; cardId is reassignable.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request

import androidx.annotation.Keep

@Keep
data class PncpayCardUnEnrollPayload(
    var cardId: String
)
