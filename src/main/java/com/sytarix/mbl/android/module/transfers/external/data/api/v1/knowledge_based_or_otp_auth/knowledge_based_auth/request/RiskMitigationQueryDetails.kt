/*
 * Groups risk and IDV reference identifiers, a sequence identifier, a message identifier and the
 * list of query entries.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.request

import androidx.annotation.Keep

/**
 * Strings default to empty and queryList to an empty list, so the whole object can be built
 * without arguments.
 */
@Keep
data class RiskMitigationQueryDetails(
    val riskReferenceIdentifier: String = "",
    val idvReferenceIdentifier: String = "",
    val idvSequenceIdentifier: String = "",
    val messageIdentifier: String = "",
    val queryList: List<QueryList> = listOf()
)
