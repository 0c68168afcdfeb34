/*
 * Holds one option label and its value, both defaulting to empty strings.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response

import androidx.annotation.Keep

@Keep
data class PasscodeOptionsResponse(
    val option: String = "",
    val value: String = "",
)
