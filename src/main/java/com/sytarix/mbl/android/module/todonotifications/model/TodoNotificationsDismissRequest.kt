/*
 * Dismiss request pairing nullable account strings with a nullable preference name.
 */
package com.sytarix.mbl.android.module.todonotifications.model

import androidx.annotation.Keep

@Keep
data class TodoNotificationsDismissRequest(
    val accounts: List<String>?,
    val preferenceName: String?
)
