/*
 * Wraps the JSON object found under the "root" key.
 */
package com.sytarix.mbl.android.lib.adobeexperience.dto.root

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Items(
    @SerializedName("root")
    val root: Root
)
