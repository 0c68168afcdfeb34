/*
 * The result of loading an interest summary: either the summary data, or a failure with no
 * details.
 */
package com.sytarix.mbl.android.module.accounts.model

sealed class InterestSummaryResult{
    data class Success(val data: RelationshipRatesSummary): InterestSummaryResult()
    object Failure: InterestSummaryResult()
}
