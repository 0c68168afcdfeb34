/*
 * Terms-acceptance request body: an opt-in flag, false unless given, plus a version string.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.request

import androidx.annotation.Keep

@Keep
data class ZelleAcceptTermsOuterRequest(
    val optIn: Boolean = false,
    val version: String = ""
)
