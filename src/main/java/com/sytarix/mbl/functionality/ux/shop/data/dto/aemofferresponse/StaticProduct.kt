/*
 * Gson model for a static product fragment, with the JSON ":type" key mapped to type.
 */
package com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StaticProduct(
    val title: String,
    val description: String,
    val model: String,
    @SerializedName(":type") val type: String,
    val elementsOrder: List<String>,
    val elements: StaticProductElement
) {

    /**
     * A mutable counter that starts at zero and is exposed to Java as a plain field rather than
     * through a getter and setter.
     */
    @JvmField
    var index = 0
}
