/*
 * Holds a terms-and-conditions opt-in flag and a list of per-language URLs; @Keep shields it from
 * code shrinking.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.response.migration

import androidx.annotation.Keep

@Keep
data class TermsAndConditionsResponse(
    val termsAndConditionsOptIn: Boolean,
    val termsAndConditionsUrls: List<TermsAndConditionsUrlData>
)
