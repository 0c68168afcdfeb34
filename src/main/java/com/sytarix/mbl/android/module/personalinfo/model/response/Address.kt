/*
 * Data class of postal address fields, all nullable, with a helper that builds the multi-line
 * street part.
 */
package com.sytarix.mbl.android.module.personalinfo.model.response

import android.text.TextUtils
import androidx.annotation.Keep
import SelvoFen.Helpers.TextFormatter.toTitleCase

@Keep
data class Address(
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    val line3: String?,
    val line4: String?,
    val line5: String?,
    val state: String?,
    val zipCode: String?
) {
    /**
     * Only line1 to line5 are used, each title-cased; city, state, zipCode and country are left
     * out. If every line is null or empty, the result is an empty string.
     */
    fun addressLines(): String {
        val sb = StringBuilder()
        // TextUtils.isEmpty is true for both null and "", so the !! below is reached only for a
        // non-empty value.
        if (!TextUtils.isEmpty(line1)) {
            sb.append(toTitleCase(line1!!))
        }
        if (!TextUtils.isEmpty(line2)) {
            sb.append("\n")
            sb.append(toTitleCase(line2!!))
        }
        if (!TextUtils.isEmpty(line3)) {
            sb.append("\n")
            sb.append(toTitleCase(line3!!))
        }
        if (!TextUtils.isEmpty(line4)) {
            sb.append("\n")
            sb.append(toTitleCase(line4!!))
        }
        if (!TextUtils.isEmpty(line5)) {
            sb.append("\n")
            sb.append(toTitleCase(line5!!))
        }
        return sb.toString()
    }
}
