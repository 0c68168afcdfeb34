/*
 * Holds the parsed AEM grid response and picks content fragments out of its keyed items map. Both
 * getters filter on item keys and return the last remaining value in map iteration order, or null
 * when no key qualifies.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Root model class for aem response DTO.
 */
@Keep
data class Root(
    val allowedComponents: AllowedComponents,
    val columnClassNames: ColumnClassNames,
    val columnCount: Int,
    val gridClassNames: String,
    @SerializedName(":items") val items: Map<String, Contentfragment>,
    @SerializedName(":itemsOrder") val itemsOrder: List<String>,
    @SerializedName(":type") val type: String
) {
    // The last matching entry in map order wins.
    val contentFragmentFromMap
        get() = items
            .filterKeys { it == CONTENT_FRAGMENT_STRING || it == CONTENT_FRAGMENT_STATIC_PRODUCT }
            .values.lastOrNull()

    /**
     * Accepts any key except the plain content fragment key, so a "contentfragmentlist" entry also
     * qualifies here. Like the getter above, it refilters the map on every access.
     */
    val contentDisclosureFragmentFromMap
        get() = items.filterKeys { it != CONTENT_FRAGMENT_STRING }.values.lastOrNull()

    companion object {
        private const val CONTENT_FRAGMENT_STRING = "contentfragment"
        private const val CONTENT_FRAGMENT_STATIC_PRODUCT = "contentfragmentlist"
    }
}
