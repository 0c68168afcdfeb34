/*
 * Immutable record of one customer document's identity, type, name, source system and offset-aware
 * timestamp.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep
import java.time.OffsetDateTime

@Keep
data class CustomerDocument(
    val documentId: String,
    val documentType: String,
    val documentName: String,
    val documentDateTime: OffsetDateTime,
    val originatingSourceSystem: String
)
