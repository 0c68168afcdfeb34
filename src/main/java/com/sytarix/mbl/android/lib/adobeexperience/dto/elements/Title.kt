/*
 * Data class of five required, non-null fields, overriding the five properties of its
 * AemElementsBase superclass.
 */
package com.sytarix.mbl.android.lib.adobeexperience.dto.elements

import androidx.annotation.Keep
import SelvoFen.aemelements.AemElementsBase

/**
 * Keep preserves this class and its members through shrinking.
 */
@Keep
data class Title(
    override val dataType: String,
    override val multiValue: Boolean,
    override val title: String,
    override val type: String,
    override val value: String
) : AemElementsBase()
