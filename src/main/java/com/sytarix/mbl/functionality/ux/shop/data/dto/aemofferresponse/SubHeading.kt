/*
 * Carries a sub-heading title; Gson maps the JSON key ":type", not a legal Kotlin name, onto type.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubHeading(
    val dataType: String,
    val multiValue: Boolean,
    val title: String,
    @SerializedName(":type")
    val type: String,
)
