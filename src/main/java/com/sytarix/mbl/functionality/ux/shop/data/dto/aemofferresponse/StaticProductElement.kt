/*
 * Groups one static product entry: five NavigationCaption values, Metadata and a FragmentId, all
 * non-null and required at construction.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep

@Keep
data class StaticProductElement(
    val caption: NavigationCaption,
    val destination: NavigationCaption,
    val target: NavigationCaption,
    val accessibilityText: NavigationCaption,
    val icon: NavigationCaption,
    val metadata: Metadata,
    val fragment: FragmentId,
)
