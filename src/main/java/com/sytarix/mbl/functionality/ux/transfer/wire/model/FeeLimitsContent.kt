/*
 * Carries domestic and international wire limit text, read from the JSON keys domestic and
 * international.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeeLimitsContent(
    @SerializedName("domestic")
    val domesticLimits: String?,
    @SerializedName("international")
    val internationalLimits: String?
)
