package com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data

import SelvoFen.enrollment3.EnrollmentStatus
import SelvoFen.paze2.WalletStatus
import SelvoFen.pazecards.filterEligibleCards
import SelvoFen.pazecards.filterEnrolledCards
import com.sytarix.mbl.android.module.paze.internal.ui.hub.PazeHubCard.EligibleCardModel
import com.sytarix.mbl.android.module.paze.internal.ui.hub.PazeHubCard.EligiblePazeCard
import com.sytarix.mbl.android.module.paze.internal.ui.hub.PazeHubCard.EnrolledCardModel
import com.sytarix.mbl.android.module.paze.internal.ui.hub.PazeHubCard.EnrolledPazeCard
import androidx.annotation.Keep

@Keep
data class PazeData(
    val walletStatus: EnrollmentStatus = EnrollmentStatus.INACTIVE,
    val pazeCards: List<PazeCard>,
    val enrolledPazePhoneNumbers: List<String>,
    val enrolledEmails: List<String>
) {
    /**
     * Built once per instance and excluded from equals. If two cards share an
     * mdmContractIdentifier, only the later one is kept.
     */
    internal val pazeCardMap = pazeCards.associateBy { it.mdmContractIdentifier }
    /**
     * Rebuilt on every read. Each eligible card gets WalletStatus.unknown, not walletStatus.
     */
    internal val eligibleCardModel: List<EligibleCardModel>
        get() = filterEligibleCards(pazeCards).map {
            EligibleCardModel(
                EligiblePazeCard(
                    walletStatus = WalletStatus.unknown,
                    mdmContractIdentifier = it.mdmContractIdentifier,
                    accountName = it.accountName,
                    last4Digits = it.last4Digits,
                    cardUrl = it.cardArtDetails.cardArtUrl
                )
            )
        }

    /**
     * Rebuilt on every read. Enrolled cards carry their own tokenStatus instead.
     */
    internal val enrolledCardModel: List<EnrolledCardModel>
        get() = filterEnrolledCards(pazeCards).map {
            EnrolledCardModel(
                EnrolledPazeCard(
                    mdmContractIdentifier = it.mdmContractIdentifier,
                    tokenStatus = it.tokenStatus,
                    accountName = it.accountName,
                    last4Digits = it.last4Digits,
                    cardUrl = it.cardArtDetails.cardArtUrl
                )
            )
        }
}
