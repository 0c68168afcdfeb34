/*
 * Wraps the recent recipients list, which may itself be null.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recentrecipient

import androidx.annotation.Keep

@Keep
data class ZelleRecentRecipientsResponse(
    val recipients: List<RecentRecipient>?
)
