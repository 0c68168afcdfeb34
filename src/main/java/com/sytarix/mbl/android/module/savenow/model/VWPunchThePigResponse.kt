/*
 * Wraps a nullable list of pig customization entries, so absent and empty differ.
 */
package com.sytarix.mbl.android.module.savenow.model

import androidx.annotation.Keep

@Keep
data class VWPunchThePigResponse(
    val pig: List<VWPunchThePigCustomization>?
)
