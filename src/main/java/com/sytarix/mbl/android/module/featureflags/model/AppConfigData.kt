/*
 * Holds an app version status string plus, in fields en and es, one StatusMessage text each.
 */
package com.sytarix.mbl.android.module.featureflags.model

import androidx.annotation.Keep

@Keep
data class AppConfigData(
    val appVersion: AppVersion
) {
    @Keep
    data class AppVersion(
        val status: String,
        val en: StatusMessage,
        val es: StatusMessage
    )

    @Keep
    data class StatusMessage(val statusMessage: String)
}
