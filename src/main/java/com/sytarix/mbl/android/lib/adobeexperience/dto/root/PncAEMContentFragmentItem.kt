/*
 * Describes one content fragment entry: its elements, a list of strings giving their order, its
 * model and title, with the JSON ":type" key mapped to type.
 */
package com.sytarix.mbl.android.lib.adobeexperience.dto.root

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.sytarix.mbl.android.lib.adobeexperience.dto.elements.Elements

@Keep
data class PncAEMContentFragmentItem(
    val description: String,
    val elements: Elements,
    val elementsOrder: List<String>,
    val model: String,
    val title: String,
    @SerializedName(":type") val type: String
)
