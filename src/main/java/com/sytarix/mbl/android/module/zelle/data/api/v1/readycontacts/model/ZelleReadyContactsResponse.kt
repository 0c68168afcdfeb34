/*
 * Serializable response whose profiles list may be null, so callers must check it before use.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.readycontacts.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ZelleReadyContactsResponse(
    val profiles: List<ZelleReadyTokenProfiles>?,
) : Serializable
