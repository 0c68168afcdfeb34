/*
 * Describes one typed value, read by Gson from JSON.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key ":type" fills type.
 */
@Keep
data class FragmentId(
    val dataType: String,
    val multiValue: Boolean,
    val title: String,
    @SerializedName(":type")
    val type: String,
    val value: String?
)
