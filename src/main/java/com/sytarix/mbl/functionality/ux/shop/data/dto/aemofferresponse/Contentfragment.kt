/*
 * Models one content fragment: its elements, its ordering lists and its item data.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills items from the ":items" key and staticItems from the separate "items" key, which may
 * be absent.
 */
@Keep
data class Contentfragment(
    val description: String,
    val elements: Elements,
    val elementsOrder: List<String>,
    val id: String,
    @SerializedName(":items") val items: Any,
    @SerializedName(":itemsOrder") val itemsOrder: List<String>,
    val model: String,
    val title: String,
    @SerializedName(":type") val type: String,
    @SerializedName("items") val staticItems: List<StaticProduct>?
)
