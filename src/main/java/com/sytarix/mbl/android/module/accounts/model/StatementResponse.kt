/*
 * Immutable wrapper whose single field is a list of Statement records.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep

@Keep
data class StatementResponse(val statementsList: List<Statement>)
