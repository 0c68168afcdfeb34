/*
 * Carries an icon element as five immutable AemElementsBase overrides; @Keep stops code shrinking
 * from stripping or renaming the class.
 */
package com.sytarix.mbl.android.lib.adobeexperience.dto.elements

import androidx.annotation.Keep
import SelvoFen.aemelements.AemElementsBase

@Keep
data class Icon(
    override val dataType: String,
    override val multiValue: Boolean,
    override val title: String,
    override val type: String,
    override val value: String
) : AemElementsBase()
