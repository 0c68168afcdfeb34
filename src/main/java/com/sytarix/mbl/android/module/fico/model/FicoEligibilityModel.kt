package com.sytarix.mbl.android.module.fico.model

import androidx.annotation.Keep

/**
 * Holds the FICO eligibility status.
 */
@Keep
data class FicoEligibilityModel(
    val eligibilityStatus: String? = "",
)
