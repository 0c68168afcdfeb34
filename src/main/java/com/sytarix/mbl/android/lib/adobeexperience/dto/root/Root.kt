/*
 * Holds the ":items" object nested inside the root JSON node.
 */
package com.sytarix.mbl.android.lib.adobeexperience.dto.root

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Root(
    @SerializedName(":items")
    val items: RootItemsModel
)
