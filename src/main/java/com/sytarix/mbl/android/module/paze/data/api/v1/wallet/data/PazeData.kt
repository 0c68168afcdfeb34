/*
 * Holds a wallet's enrollment status, its cards and its enrolled phone numbers and emails, and
 * turns the cards into UI card models. A lookup map keyed by contract identifier is built once at
 * construction. The eligible and enrolled model lists are rebuilt from pazeCards on every read.
 */
package com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data

import SelvoFen.enrollment3.EnrollmentStatus
import SelvoFen.paze2.WalletStatus
import SelvoFen.paze6.filterEligibleCards
import SelvoFen.paze6.filterEnrolledCards
import com.sytarix.mbl.android.module.paze.internal.ui.hub.PazeCard2.EligibleCardModel
import com.sytarix.mbl.android.module.paze.internal.ui.hub.PazeCard2.EligiblePazeCard
import com.sytarix.mbl.android.module.paze.internal.ui.hub.PazeCard2.EnrolledCardModel
import com.sytarix.mbl.android.module.paze.internal.ui.hub.PazeCard2.EnrolledPazeCard
import androidx.annotation.Keep

@Keep
data class PazeData(
    val walletStatus: EnrollmentStatus = EnrollmentStatus.INACTIVE,
    val pazeCards: List<PazeCard>,
    val enrolledPazePhoneNumbers: List<String>,
    val enrolledEmails: List<String>
) {
    /**
     * associateBy keeps the last card for a repeated identifier, so duplicate identifiers collapse
     * to a single entry.
     */
    internal val pazeCardMap = pazeCards.associateBy { it.mdmContractIdentifier }
    /**
     * Every eligible model gets WalletStatus.unknown, whatever the card's own tokenStatus is.
     */
    internal val eligibleCardModel: List<EligibleCardModel>
        get() = pazeCards.filterEligibleCards().map {
            // EligiblePazeCard(cardStatus, mdmContractIdentifier, accountName, lastFourDigits, iconUrl)
            EligibleCardModel(
                EligiblePazeCard(
                    WalletStatus.unknown,
                    it.mdmContractIdentifier,
                    it.accountName,
                    it.last4Digits,
                    it.cardArtDetails.cardArtUrl
                )
            )
        }

    /**
     * Unlike the eligible model, the identifier comes before the status, and the status is the
     * card's tokenStatus.
     */
    internal val enrolledCardModel: List<EnrolledCardModel>
        get() = pazeCards.filterEnrolledCards().map {
            // EnrolledPazeCard(mdmContractIdentifier, cardStatus, accountName, lastFourDigits, iconUrl)
            EnrolledCardModel(
                EnrolledPazeCard(
                    it.mdmContractIdentifier,
                    it.tokenStatus,
                    it.accountName,
                    it.last4Digits,
                    it.cardArtDetails.cardArtUrl
                )
            )
        }
}
