/*
 * Pairs an interaction id with the returned pods, and both may be null.
 */
package com.sytarix.mbl.android.module.shop.data.dto

import androidx.annotation.Keep

@Keep
data class OuterDecisionsResponse(
    val interactionId: String?,
    val listOfPods: List<OuterCimOffers>?,
)
