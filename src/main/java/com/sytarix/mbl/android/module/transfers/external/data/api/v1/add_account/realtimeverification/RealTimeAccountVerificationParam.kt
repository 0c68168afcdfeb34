/*
 * Carries one name and value pair, both defaulting to empty, kept intact by code shrinking.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification

import androidx.annotation.Keep

@Keep
data class RealTimeAccountVerificationParam(
    val name: String = "",
    val value: String = "",
)
