/*
 * Holds reference ids, mitigation method, validation status and questions for a KBA step; fields
 * are nullable despite defaults of empty, an empty list or "KBA".
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.response

import androidx.annotation.Keep

/**
 * Kba Response Model
 */
@Keep
data class OuterExternalTransferKbaResponse(
    val riskReferenceIdentifier: String? = "",
    val mitigationMethod: String? = "KBA",
    val messageId: String? = "",
    val idvReferenceId: String? = "",
    val idvSequenceId: String? = "",
    val validateKbaStatus: String? = "",
    val knowledgeBasedAuthQuestions: List<KnowledgeBasedAuthQuestions>? = emptyList()
) {
    /**
     * Status values to compare with validateKbaStatus.
     */
    companion object {
        const val IN_PROGRESS = "IN_PROGRESS"
        const val SUCCESS = "SUCCESS"
    }
}
