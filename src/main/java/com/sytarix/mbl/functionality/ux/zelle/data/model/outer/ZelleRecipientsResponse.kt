/*
 * Response wrapper for a recipient list, kept by @Keep from shrinking; the list may be null.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.outer

import androidx.annotation.Keep

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient

@Keep
data class ZelleRecipientsResponse(
    val recipients: List<ZelleRecipient>?
)
