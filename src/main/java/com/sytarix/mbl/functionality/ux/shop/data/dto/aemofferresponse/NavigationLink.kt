/*
 * Gson data holder for a navigation link; @Keep preserves field names, which Gson needs to match
 * JSON keys.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NavigationLink(
    val dataType: String,
    val multiValue: Boolean,
    val value: String,
    val title: String,
    @SerializedName(":type") val type: String
)
