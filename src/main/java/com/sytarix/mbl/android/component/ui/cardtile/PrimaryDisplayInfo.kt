/*
 * Carries a primary string, a suffix string and a middle-ellipsis flag, defaulting to empty
 * strings and false.
 */
package com.sytarix.mbl.android.component.ui.cardtile

import androidx.annotation.Keep

@Keep
data class PrimaryDisplayInfo(
    val primaryInfo: String = "",
    val primarySuffixInfo: String = "",
    val isShowMiddleEllipses: Boolean = false
)
