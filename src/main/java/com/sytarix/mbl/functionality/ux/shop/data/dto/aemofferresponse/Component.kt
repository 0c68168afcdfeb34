/*
 * Describes one component by its path string and its title.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep

@Keep
data class Component(
    val path: String,
    val title: String
)
