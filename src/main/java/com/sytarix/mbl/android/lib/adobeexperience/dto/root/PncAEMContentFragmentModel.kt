/*
 * Models a content fragment or fragment list: the raw ":items" value stays untyped as Any, the
 * plain "items" array parses into itemsList, and ":itemsOrder" fills itemsOrder, while id, model,
 * title and type may be null.
 */
package com.sytarix.mbl.android.lib.adobeexperience.dto.root

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.sytarix.mbl.android.lib.adobeexperience.dto.elements.Elements

@Keep
data class PncAEMContentFragmentModel(
    val description: String,
    val elements: Elements,
    val elementsOrder: List<String>,
    val id: String?,
    @SerializedName(":items") val items: Any,
    @SerializedName("items") var itemsList: List<PncAEMContentFragmentItem> = listOf(),
    @SerializedName(":itemsOrder") val itemsOrder: List<String> = listOf(),
    val model: String?,
    val title: String?,
    @SerializedName(":type") val type: String?
)
