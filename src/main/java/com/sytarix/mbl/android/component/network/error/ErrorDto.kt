/*
 * Error payload kept from shrinking. JvmOverloads lets Java callers omit internalMessage.
 */
package com.sytarix.mbl.android.component.network.error

import androidx.annotation.Keep

@Keep
data class ErrorDto @JvmOverloads constructor(
    val code: String,
    val message: String,
    val internalMessage: String? = null
)
