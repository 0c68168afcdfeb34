/*
 * Describes one card for PayPal enrollment: an optional card type and a required contract
 * identifier.
 */
package com.sytarix.mbl.android.module.pncpay.model

import androidx.annotation.Keep

@Keep
data class PayPalEnrollmentCardInfo(
    val cardType: String?,
    val mdmContractIdentifier: String
)
