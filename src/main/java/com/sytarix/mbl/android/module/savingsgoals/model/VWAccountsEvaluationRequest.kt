/*
 * Pairs a source and a target account id, both required and non-null.
 */
package com.sytarix.mbl.android.module.savingsgoals.model

import androidx.annotation.Keep

@Keep
data class VWAccountsEvaluationRequest(
    val fromAccountId: String,
    val toAccountId: String,
)
