/*
 * Holds a path and title pair as non-null strings.
 */
package com.sytarix.mbl.android.lib.adobeexperience.dto.root

import androidx.annotation.Keep

@Keep
data class Component(
    val path: String,
    val title: String
)
