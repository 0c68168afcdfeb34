/*
 * Holds one statement document's identifier, type, name, timestamp and source system, all kept as
 * text.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep

@Keep
data class CreditCardStatement(
    val documentId: String,
    val documentType: String,
    val documentName: String,
    val documentDateTime: String,
    val originatingSourceSystem: String
)
