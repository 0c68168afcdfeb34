/*
 * Wraps the response's root object, which Gson reads from the JSON key named root.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep

@Keep
data class Items (
    val root: Root
)
