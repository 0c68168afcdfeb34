/*
 * Holds four non-null identifier strings and one nonce string from a device enrollment response.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response

import androidx.annotation.Keep

@Keep
data class PncpayDeviceEnrollmentResponse(val requestID: String, val vClientID: String, val clientDeviceID: String, val deviceID: String, val VServerNonce: String)
