/*
 * Wraps one card and exposes it as a ManagePazeCard built from its identifier, name, last four
 * digits, token status and address.
 */
package com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data

import com.sytarix.mbl.android.module.paze.internal.ui.hub.PazeCard2.ManagePazeCard
import androidx.annotation.Keep

@Keep
data class PazeManageCardData(
    val pazeCard: PazeCard
) {
    /**
     * A new ManagePazeCard is built on each read, so two reads give separate objects.
     */
    internal val manageCardModel: ManagePazeCard
        // ManagePazeCard(mdmContractIdentifier, accountName, lastFourDigits, cardStatus, address)
        get() = ManagePazeCard(
            pazeCard.mdmContractIdentifier,
            pazeCard.accountName,
            pazeCard.last4Digits,
            pazeCard.tokenStatus,
            pazeCard.address
        )
}
