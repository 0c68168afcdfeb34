/*
 * Describes one available card with five non-null text fields, the same fields as Cards.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.paypal.model

import androidx.annotation.Keep

@Keep
data class AvailableCard(
    val cardLast4Digits: String,
    val cardType: String,
    val accountName: String,
    val enrollmentStatus: String,
    val mdmContractIdentifier: String
)
