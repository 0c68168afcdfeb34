/*
 * Like Subtitle but adds a value string; Gson reads the ":type" key into type.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Title(
    val dataType: String,
    val multiValue: Boolean,
    val title: String,
    @SerializedName(":type")
    val type: String,
    val value: String
)
