/*
 * Immutable value holding one coverage option as an unvalidated string.
 */
package com.sytarix.mbl.android.module.overdraftsolutions.model.request

import androidx.annotation.Keep

@Keep
data class UpdateOverdraftCoverageOuterRequest(
    val coverageOption: String
)
