/*
 * Holds one answer option's id and text; either may be null and both default to empty.
 */
package com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth

import androidx.annotation.Keep

@Keep
data class XTKBAAnswer(
    val optionId: String? = "",
    val optionText: String? = ""
)
