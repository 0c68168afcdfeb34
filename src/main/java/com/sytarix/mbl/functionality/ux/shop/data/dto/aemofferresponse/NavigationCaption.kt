/*
 * Holds the navigation caption field; value is typed as nullable, so readers must check for null
 * before using the caption text.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NavigationCaption (
    val dataType: String,
    val multiValue: Boolean,
    val title: String,
    @SerializedName(":type")
    val type: String,
    val value: String?
)
