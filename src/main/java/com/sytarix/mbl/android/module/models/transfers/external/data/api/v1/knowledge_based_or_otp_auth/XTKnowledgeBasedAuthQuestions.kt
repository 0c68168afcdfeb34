/*
 * Describes one question: an optional id, its text and type, and its answer options, which default
 * to empty.
 */
package com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth

import androidx.annotation.Keep

@Keep
data class XTKnowledgeBasedAuthQuestions(
    val questionId: String? = "",
    val questionText: String = "",
    val questionType: String = "",
    val answers: List<XTKBAAnswer> = emptyList()
)
