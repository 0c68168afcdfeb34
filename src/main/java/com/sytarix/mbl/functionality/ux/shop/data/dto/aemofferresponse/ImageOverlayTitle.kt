/*
 * Holds the overlay title field; it has the same shape as ImageOverlayCopy, so one JSON layout
 * parses into either.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImageOverlayTitle (
    val dataType: String,
    val multiValue: Boolean,
    val title: String,
    @SerializedName(":type")
    val type: String,
    val value: String
)
