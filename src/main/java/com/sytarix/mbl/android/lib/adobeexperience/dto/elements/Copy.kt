/*
 * Element entry for copy text. Unlike its sibling element classes, it reads type from the JSON key
 * ":type" rather than "type".
 */
package com.sytarix.mbl.android.lib.adobeexperience.dto.elements

import SelvoFen.aemelements.AemElementsBase
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Copy(
    override val dataType: String,
    override val multiValue: Boolean,
    override val title: String,
    @SerializedName(":type")
    override val type: String,
    override val value: String
) : AemElementsBase()
