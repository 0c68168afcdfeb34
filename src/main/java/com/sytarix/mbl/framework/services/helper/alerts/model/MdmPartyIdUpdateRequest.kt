/*
 * Pairs newMdmID with oldMdmID in one read-only value, kept whole by @Keep.
 */
package com.sytarix.mbl.framework.services.helper.alerts.model

import androidx.annotation.Keep

@Keep
data class MdmPartyIdUpdateRequest (
    val newMdmID: String,
    val oldMdmID: String
)
