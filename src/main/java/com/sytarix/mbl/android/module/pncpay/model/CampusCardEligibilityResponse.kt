/*
 * Pairs a contract identifier with a flag saying whether to link a campus card.
 */
package com.sytarix.mbl.android.module.pncpay.model

import androidx.annotation.Keep

@Keep
data class CampusCardEligibilityResponse(
    val contractId: String,
    val linkCampusCard: Boolean
)
