/*
 * Wraps a single string field named contentfragment and nothing else.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep

@Keep
data class ColumnClassNames(
    val contentfragment: String
)
