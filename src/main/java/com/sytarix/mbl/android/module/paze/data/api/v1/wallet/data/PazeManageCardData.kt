package com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data

import com.sytarix.mbl.android.module.paze.internal.ui.hub.PazeHubCard.ManagePazeCard
import androidx.annotation.Keep

@Keep
data class PazeManageCardData(
    val pazeCard: PazeCard
) {
    /**
     * Rebuilt on every read. The card's tokenStatus becomes cardStatus, and its address becomes
     * cardAddress.
     */
    internal val manageCardModel: ManagePazeCard
        get() = ManagePazeCard(
            mdmContractIdentifier = pazeCard.mdmContractIdentifier,
            accountName = pazeCard.accountName,
            last4Digits = pazeCard.last4Digits,
            cardStatus = pazeCard.tokenStatus,
            cardAddress = pazeCard.address
        )
}
