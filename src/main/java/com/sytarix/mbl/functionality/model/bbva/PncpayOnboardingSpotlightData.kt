/*
 * Pairs a nullable onboarding status with a nullable spotlight item code.
 */
package com.sytarix.mbl.functionality.model.bbva

/**
 * Unlike the checklist models above, this class does not implement PageData.
 */
data class PncpayOnboardingSpotlightData(
        var onBoardingStatus: String?,
        var spotlightItemCode: String?
)
