/*
 * Element entry for a caption, with all five fields overriding members declared in
 * AemElementsBase.
 */
package com.sytarix.mbl.android.lib.adobeexperience.dto.elements

import SelvoFen.aemelements.AemElementsBase
import androidx.annotation.Keep

@Keep
data class Caption(
    override val dataType: String,
    override val multiValue: Boolean,
    override val title: String,
    override val type: String,
    override val value: String
) : AemElementsBase()
