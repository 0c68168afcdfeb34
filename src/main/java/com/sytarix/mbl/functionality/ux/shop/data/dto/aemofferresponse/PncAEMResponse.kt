/*
 * Top-level Gson data holder for the offer page response; items, itemsOrder and type come from
 * JSON keys prefixed with a colon, so SerializedName supplies those names.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PncAEMResponse(
    val brandSlug: String,
    val cssClassNames: String,
    val designPath: String,
    val htmlPageItems: List<String>,
    val id: String,
    @SerializedName(":items") val items: Items,
    @SerializedName(":itemsOrder") val itemsOrder: List<String>,
    val language: String,
    val lastModifiedDate: Long,
    val templateName: String,
    val title: String,
    @SerializedName(":type") val type: String
)
