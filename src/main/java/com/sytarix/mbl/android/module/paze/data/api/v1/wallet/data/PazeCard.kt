/*
 * Holds one wallet card's display, contract, address and contact details, along with its
 * enrollment and token status.
 */
package com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data

import SelvoFen.paze2.WalletStatus
import androidx.annotation.Keep

import com.sytarix.mbl.android.module.models.PncpayAddress
import com.sytarix.mbl.android.module.pncpay.model.PncpayCardArtInfo

/**
 * Unless passed, enrolledOrEligible defaults to ELIGIBLE and tokenStatus to active;
 * enrolledOrEligible can still be set to null.
 */
@Keep
data class PazeCard(
    val cardId: String,
    val accountName: String,
    val last4Digits: String,
    val cardArtDetails: PncpayCardArtInfo,
    val tokenReferenceIdentifier: String?,
    val mdmContractIdentifier: String,
    val address: PncpayAddress,
    val cardType: String,
    val enrolledOrEligible: PazeCardEnrollmentStatus? = PazeCardEnrollmentStatus.ELIGIBLE,
    val tokenStatus: WalletStatus = WalletStatus.active,
    val emailAddresses: List<String>?,
    val phoneNumbers: List<String>?
)
