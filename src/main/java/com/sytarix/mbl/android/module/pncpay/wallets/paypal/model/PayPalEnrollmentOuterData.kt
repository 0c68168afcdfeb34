/*
 * Top-level holder of a required available-card list and an optional map of EnrollmentDetails
 * keyed by string.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.paypal.model

import androidx.annotation.Keep

@Keep
data class PayPalEnrollmentOuterData (
    val availableCards: List<AvailableCard>,
    val enrollmentDetails: Map<String, EnrollmentDetails>?
)
