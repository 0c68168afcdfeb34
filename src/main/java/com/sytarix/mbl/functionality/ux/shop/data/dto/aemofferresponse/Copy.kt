/*
 * Holds one field's value, data type, multi-value flag and title; type comes from the ":type" key.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Copy(
    val dataType: String,
    val multiValue: Boolean,
    val title: String,
    @SerializedName(":type") val type: String,
    val value: String
)
