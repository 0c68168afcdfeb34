/*
 * One query entry holds its identifier, text and type, plus an option identifier and value.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.request

import androidx.annotation.Keep

/**
 * All fields default to empty strings, so entries can be built with only some values.
 */
@Keep
data class QueryList(
    val identifier: String = "",
    val text: String = "",
    val queryType: String = "",
    val optionIdentifier: String = "",
    val optionValue: String = ""
    )
