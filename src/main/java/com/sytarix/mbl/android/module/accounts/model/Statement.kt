/*
 * Immutable record describing one document by identifier, type, name and offset-aware timestamp,
 * plus a Boolean source flag.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep
import java.time.OffsetDateTime

@Keep
data class Statement(
    val documentId: String,
    val documentType: String,
    val documentName: String,
    val documentDateTime: OffsetDateTime,
    val originatingSourceSystem: Boolean
)
