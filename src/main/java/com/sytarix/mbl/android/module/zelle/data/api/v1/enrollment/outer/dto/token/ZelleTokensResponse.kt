/*
 * Wraps a list of token records, each shaped as a ZelleTokenResponse.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.token

import androidx.annotation.Keep

@Keep
data class ZelleTokensResponse(
    val tokens: List<ZelleTokenResponse>
)
