/*
 * Holds a hub response with wallet status, eligible and enrolled cards and enrolled contacts. It
 * can merge both card groups, matched against another card list, into one PazeCard list.
 */
package com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response

import SelvoFen.enrollment3.EnrollmentStatus
import SelvoFen.paze6.mapEligibleToPaze
import SelvoFen.paze6.mapEnrolledToPaze
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.EligibleCard
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.EnrolledCard
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCard
import androidx.annotation.Keep

@Keep
data class PazeHubResponseData(
    val walletStatus: EnrollmentStatus = EnrollmentStatus.INACTIVE,
    val eligibleCards: List<EligibleCard>,
    val enrolledCards: List<EnrolledCard>,
    val enrolledEmailAddresses: List<String>,
    val enrolledMobileNumbers: List<String>,
    val hasMobileNumber: String
) {
    /**
     * The result is a new list with eligible results first, then enrolled ones; pncPayCards is
     * passed to both mappers.
     */
    fun createListOfPazeCards(pncPayCards: List<PazeCard>): List<PazeCard> {
        val eligibleCards = eligibleCards.mapEligibleToPaze(pncPayCards)
        val enrolledCards = enrolledCards.mapEnrolledToPaze(pncPayCards)
        return eligibleCards + enrolledCards
    }
}
