/*
 * Wraps a list of PazeCard entries as one card-details payload.
 */
package com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data

import androidx.annotation.Keep

@Keep
data class PncPayCardsDetails(
    val cardsDetails: List<PazeCard>
)
