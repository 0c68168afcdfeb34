/*
 * Holds a token activation result whose fields can all be reassigned after construction.
 */
package com.sytarix.mbl.android.module.pncpay.apptoapp.model

import androidx.annotation.Keep

@Keep
data class PncpayTokenActivateResponse(
    var displayName: String?,
    var panLast4: String?,
    var token: String?,
    var tokenRequesterId: String?,
    var activationStatus: ActivationStatus = ActivationStatus.UNDEFINED
) {
    enum class ActivationStatus {
        SUCCESS,
        FAILURE,
        /**
         * Used when the constructor is given no status.
         */
        UNDEFINED
    }
}
