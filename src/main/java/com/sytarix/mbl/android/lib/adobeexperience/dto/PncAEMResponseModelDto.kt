/*
 * Maps a page response read from JSON by Gson, binding the colon-prefixed keys through
 * SerializedName. Conversion keeps only the content fragment model found under items.root.items.
 */
package com.sytarix.mbl.android.lib.adobeexperience.dto

import SelvoFen.AemContent.AemResponseUiModel
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.sytarix.mbl.android.lib.adobeexperience.dto.root.Items

@Keep
data class PncAEMResponseModelDto(
    val brandSlug: String,
    val cssClassNames: String,
    val designPath: String,
    val htmlPageItems: List<Any>,
    val id: String,
    @SerializedName(":items")
    val items: Items,
    @SerializedName(":itemsOrder")
    val itemsOrder: List<String>,
    val language: String,
    val lastModifiedDate: Long,
    val templateName: String,
    val title: String,
    @SerializedName(":type")
    val type: String
) {
    /**
     * Every other field of the response is left out of the UI model.
     */
    fun toAEMResponseModel(): AemResponseUiModel =
        AemResponseUiModel(
            items.root.items.aemContentFragmentModel
        )
}
