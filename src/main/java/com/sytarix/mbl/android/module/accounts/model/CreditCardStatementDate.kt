/*
 * Holds one statement date, kept as text.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep

@Keep
data class CreditCardStatementDate(
    val statementDate: String
)
