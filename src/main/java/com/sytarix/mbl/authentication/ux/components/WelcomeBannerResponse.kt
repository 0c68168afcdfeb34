/*
 * Carries a welcome banner's title and text, and either may be null.
 */
package com.sytarix.mbl.authentication.ux.components

import androidx.annotation.Keep

@Keep
data class WelcomeBannerResponse(
    val title: String?,
    val welcomeText: String?)
