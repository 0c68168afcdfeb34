/*
 * Pairs a device id with a vNotificationId string; @Keep preserves these field names during code
 * shrinking.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response

import androidx.annotation.Keep

@Keep
data class PncpayTokenRepersoFlowResponse(
    val deviceId: String,
    val vNotificationId: String
)
