/*
 * Reads the fragment from either the "contentfragment" or "contentfragmentlist" key, whichever the
 * JSON supplies.
 */
package com.sytarix.mbl.android.lib.adobeexperience.dto.root

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RootItemsModel(
    @SerializedName(value = "contentfragment", alternate = ["contentfragmentlist"])
    val aemContentFragmentModel: PncAEMContentFragmentModel
)
