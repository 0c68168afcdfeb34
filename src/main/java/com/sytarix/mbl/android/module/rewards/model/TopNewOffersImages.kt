/*
 * Holds a list of new-offer image models, defaulting to an empty list.
 */
package com.sytarix.mbl.android.module.rewards.model

import androidx.annotation.Keep

@Keep
data class TopNewOffersImages(
    val offerImages: List<NewOfferImageModel> = emptyList(),
)
