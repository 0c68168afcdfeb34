/*
 * Extension helpers that filter wallet cards by enrollment status and merge eligible or enrolled
 * API records into matching wallet cards by cardId. Each merge copies the first card with a
 * matching id and overwrites its status and identifier fields from the record. Records with no
 * match are dropped, and a description of the result is handed to b.
 */
package SelvoFen.paze6

import SelvoFen.paze2.WalletStatus
import SelvoFen.zM.b
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.EligibleCard
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.EnrolledCard
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCard
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCardEnrollmentStatus.ELIGIBLE
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCardEnrollmentStatus.ENROLLED

internal fun List<PazeCard>.filterEligibleCards(): List<PazeCard> = filter { it.enrolledOrEligible == ELIGIBLE }

internal fun List<EligibleCard>.mapEligibleToPaze(pncPayCards: List<PazeCard>): List<PazeCard> {
    val mappedPazeCards: List<PazeCard> = mapNotNull {
        // Example: records with ids A and C against cards A and B yield one card, a copy of A
        // marked ELIGIBLE with token status reset to unknown; C is dropped.
        pncPayCards.firstOrNull { card -> card.cardId == it.cardId }?.copy(
            enrolledOrEligible = ELIGIBLE,
            tokenStatus = WalletStatus.unknown,
            mdmContractIdentifier = it.mdmContractIdentifier
        )
    }

    // The tag given to b.q is the record class's simple name, falling back to List's and then to
    // an empty string.
    b.q((EligibleCard::class.simpleName ?: List::class.simpleName).orEmpty()).p(
        3,
        describeEligibleMapping(mappedPazeCards)
    )

    return mappedPazeCards
}

private fun describeEligibleMapping(resultString: List<PazeCard>): String = """
            | Mapping EligibleCard to PazeCard
            | Result is $resultString
            """.trimMargin()

internal fun List<PazeCard>.filterEnrolledCards(): List<PazeCard> = filter { it.enrolledOrEligible == ENROLLED }

internal fun List<EnrolledCard>.mapEnrolledToPaze(pncPayCards: List<PazeCard>): List<PazeCard> {
    val mappedPazeCards: List<PazeCard> = mapNotNull {
        // Unlike the eligible mapping, token status and token reference are taken from the
        // enrolled record.
        pncPayCards.firstOrNull { card -> card.cardId == it.cardId }?.copy(
            enrolledOrEligible = ENROLLED,
            tokenStatus = it.tokenStatus,
            tokenReferenceIdentifier = it.tokenReferenceIdentifier,
            mdmContractIdentifier = it.mdmContractIdentifier
        )
    }

    b.q((EnrolledCard::class.simpleName ?: List::class.simpleName).orEmpty()).p(
        3,
        describeEnrolledMapping(mappedPazeCards)
    )

    return mappedPazeCards
}

private fun describeEnrolledMapping(resultString: List<PazeCard>): String = """
            | Mapping EnrolledCard to PazeCard
            | Result is $resultString
            """.trimMargin()
