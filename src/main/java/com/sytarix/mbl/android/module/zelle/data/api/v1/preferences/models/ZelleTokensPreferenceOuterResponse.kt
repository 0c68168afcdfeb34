/*
 * Wraps a list of token preference records; tokens has no default, so it must always be supplied.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models

import androidx.annotation.Keep

@Keep
data class ZelleTokensPreferenceOuterResponse(
	val tokens: List<ZelleTokenPreferenceResponse>
)
