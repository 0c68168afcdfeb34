/*
 * Immutable wrapper whose only field is one RelationshipRatesSummary value.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep

@Keep
data class RelationshipRatesSummaryData(
    val relationshipRatesSummary: RelationshipRatesSummary
)
