/*
 * Describes one image by id, image string and media type, all required non-null strings.
 */
package com.sytarix.mbl.android.module.rewards.model

import androidx.annotation.Keep

@Keep
data class NewOfferImageModel(
    val imageId: String,
    val image: String,
    val mediaType: String
)
