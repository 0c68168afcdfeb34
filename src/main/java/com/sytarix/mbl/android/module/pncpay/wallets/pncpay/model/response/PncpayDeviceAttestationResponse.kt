/*
 * Wraps a single string field, vtsDeviceAttestationResponse, as a response value.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response

import androidx.annotation.Keep

@Keep
data class PncpayDeviceAttestationResponse(val vtsDeviceAttestationResponse: String)
