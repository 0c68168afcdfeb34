/*
 * Maps a metadata element from JSON, reading the ":type" key into type and the possibly absent
 * "value" list into nullable valueList.
 */
package com.sytarix.mbl.android.lib.adobeexperience.dto.elements

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Metadata(
    val dataType: String,
    val multiValue: Boolean,
    val title: String,
    @SerializedName(":type") val type: String,
    @SerializedName("value") val valueList: List<String>?
)
