/*
 * Card record with its BillingAddress, ids, token reference and WalletStatus; only name, last four
 * digits and art details can change.
 */
package com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data

import SelvoFen.paze2.WalletStatus
import androidx.annotation.Keep

@Keep
data class EnrolledCard(
    val billingAddress: BillingAddress,
    val cardId: String,
    val mdmContractIdentifier: String,
    val tokenReferenceIdentifier: String,
    val tokenStatus: WalletStatus,
    var cardName: String,
    var lastFourDigits: String,
    var cardArtDetails : String
)
