/*
 * Holds one name and value pair, both empty by default.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response

import androidx.annotation.Keep

@Keep
data class RealTimeAccountVerificationParams(
    val name: String = "",
    val value: String = "",
)
