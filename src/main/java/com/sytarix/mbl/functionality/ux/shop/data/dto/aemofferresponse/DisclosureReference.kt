/*
 * Has the same shape as Copy: a value, data type, multi-value flag and title, with type read from
 * ":type".
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DisclosureReference(
    val dataType: String,
    val multiValue: Boolean,
    val title: String,
    @SerializedName(":type") val type: String,
    val value: String
)
