/*
 * Groups the cards to enroll with PayPal and an optional email identifier.
 */
package com.sytarix.mbl.android.module.pncpay.model

import androidx.annotation.Keep

@Keep
data class PayPalEnrollmentInfo(
    val cards: List<PayPalEnrollmentCardInfo>,
    val emailId: String?
)
