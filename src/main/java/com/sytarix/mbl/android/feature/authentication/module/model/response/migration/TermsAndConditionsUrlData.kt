/*
 * Pairs a lang value with a URL string; neither may be null.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.response.migration

import androidx.annotation.Keep

@Keep
data class TermsAndConditionsUrlData(
    val lang: String,
    val url: String
)
