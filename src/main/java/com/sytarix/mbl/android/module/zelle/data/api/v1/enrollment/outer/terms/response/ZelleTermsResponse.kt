/*
 * Holds terms data (version, subscription flag, host and path), each field defaulting to an empty
 * string or false.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.response

import androidx.annotation.Keep

@Keep
data class ZelleTermsResponse(
    val version: String = "",
    val isSubscribed: Boolean = false,
    val host: String = "",
    val path: String = "",
)
