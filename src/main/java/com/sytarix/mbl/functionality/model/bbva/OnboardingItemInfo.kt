/*
 * Pairs one item's code and status, with an optional account identifier.
 */
package com.sytarix.mbl.functionality.model.bbva

data class OnboardingItemInfo(
    val code: String,
    val status: String,
    val accountIdentifier: String?,
)
