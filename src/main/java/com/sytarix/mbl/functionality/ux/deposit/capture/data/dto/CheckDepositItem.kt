/*
 * Holds one deposited check's identifiers, type, number, entered and courtesy amounts as strings,
 * and its offers. @Keep keeps it through code shrinking.
 */
package com.sytarix.mbl.functionality.ux.deposit.capture.data.dto

import androidx.annotation.Keep

@Keep
data class CheckDepositItem(
    val itemIdentifier: String,
    val checkType: String,
    val checkNumber: String,
    val checkEnteredAmount: String,
    val channelItemIdentifier: String,
    val checkCourtesyAmount: String,
    val checkDepositOffers: List<CheckDepositOffer>
)
