/*
 * Carries reference and sequence ids with two lists of questions, each holding its own answer
 * options; the lists default to empty but may be null, and the class can be passed wherever
 * PageData is expected.
 */
package com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth

import SelvoFen.navigation.PageData
import androidx.annotation.Keep

@Keep
data class XTKBAResponse(
    val referenceId: String = "",
    val messageId: String = "",
    val idvReferenceId: String = "",
    val idvSequenceId: String = "",
    val knowledgeBasedAuthQuestions: List<XTKnowledgeBasedAuthQuestions>? = emptyList(),
    val questionAnswers: List<XTKnowledgeBasedAuthQuestions>? = emptyList()
):PageData
