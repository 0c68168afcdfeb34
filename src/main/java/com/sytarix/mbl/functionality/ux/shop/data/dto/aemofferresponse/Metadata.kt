/*
 * Holds a metadata field whose value is a nullable list of strings, so callers must handle null as
 * well as an empty list.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Metadata (
    val dataType: String,
    val multiValue: Boolean,
    val title: String,
    @SerializedName(":type")
    val type: String,
    val value: List<String>? = emptyList()
)
