/*
 * One question with its id, text, type and Answers options; each field defaults to empty, allowing
 * no-argument construction.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.response

import androidx.annotation.Keep

@Keep
data class KnowledgeBasedAuthQuestions(
    val questionId: String = "",
    val questionText: String = "",
    val questionType: String = "",
    val answers: ArrayList<Answers> = ArrayList()
)
