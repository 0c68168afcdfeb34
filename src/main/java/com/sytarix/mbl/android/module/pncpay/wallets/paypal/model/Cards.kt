/*
 * Card entry listed in EnrollmentDetails, with the same five non-null fields as AvailableCard but
 * a separate type.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.paypal.model

import androidx.annotation.Keep

@Keep
data class Cards(
    val cardLast4Digits: String,
    val cardType: String,
    val accountName: String,
    val enrollmentStatus: String,
    val mdmContractIdentifier: String
)
