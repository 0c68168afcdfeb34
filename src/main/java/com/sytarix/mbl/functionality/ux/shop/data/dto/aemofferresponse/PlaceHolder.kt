/*
 * Gson data holder for placeholder text in value, with the JSON ":type" key bound to type.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlaceHolder(
    val dataType: String,
    val multiValue: Boolean,
    val title: String,
    @SerializedName(":type") val type: String,
    val value: String
)
