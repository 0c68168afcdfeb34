/*
 * Pairs an applicable flag with a list of Component entries.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep

@Keep
data class AllowedComponents(
    val applicable: Boolean,
    val components: List<Component>
)
