package com.sytarix.mbl.android.module.fico.model

import androidx.annotation.Keep

/**
 * Wrapper class to hold FICO eligibility response.
 */
@Keep
data class FicoEligibilityResponse(
    val ficoEligibility: FicoEligibilityModel,
)
