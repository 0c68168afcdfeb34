/*
 * Pairs a customer classification with a nullable account list; both default to empty values.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.accounts.response

import androidx.annotation.Keep

@Keep
data class ZellePrefOuterAccountResponse(
    val customerClassification: String = "",
    val accounts: List<ZellePrefAccount>? = emptyList()
)
