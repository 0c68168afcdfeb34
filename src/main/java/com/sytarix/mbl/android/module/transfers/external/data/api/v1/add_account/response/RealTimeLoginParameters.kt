/*
 * Describes one real-time login field: its identifier, caption, size and maximum length.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response

import androidx.annotation.Keep

/**
 * type defaults to login, and both sizes default to zero.
 */
@Keep
data class RealTimeLoginParameters(
    val type: String = "login",
    val parameterIdentifier: String = "",
    val caption: String = "",
    val size: Int = 0,
    val maxLength: Int = 0
)
