/*
 * Holds the overlay alignment field; unlike the string-valued fields beside it, its value is a
 * list of strings.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImageOverlayAlignment (
    val dataType: String,
    val multiValue: Boolean,
    val title: String,
    @SerializedName(":type")
    val type: String,
    val value: List<String>
)
