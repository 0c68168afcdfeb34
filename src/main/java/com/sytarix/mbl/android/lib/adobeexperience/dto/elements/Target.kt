/*
 * Stores one element's five fields immutably; each field must be given, and none of them accepts
 * null.
 */
package com.sytarix.mbl.android.lib.adobeexperience.dto.elements

import androidx.annotation.Keep
import SelvoFen.aemelements.AemElementsBase

/**
 * Keep protects the class and its members from shrinking.
 */
@Keep
data class Target(
    override val dataType: String,
    override val multiValue: Boolean,
    override val title: String,
    override val type: String,
    override val value: String
) : AemElementsBase()
