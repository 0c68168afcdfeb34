/*
 * Wraps a list of item code and status entries in one request object.
 */
package com.sytarix.mbl.functionality.model.bbva

data class OnboardingItemStatusUpdateRequest(
    val items: List<OnboardingItemInfo>,
)
