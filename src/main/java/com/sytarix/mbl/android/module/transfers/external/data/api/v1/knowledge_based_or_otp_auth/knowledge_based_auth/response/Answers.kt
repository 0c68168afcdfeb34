/*
 * One answer option with an id and text; both default to empty strings.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.response

import androidx.annotation.Keep

@Keep
data class Answers(
    val optionId: String = "",
    val optionText: String = ""
) {
}
