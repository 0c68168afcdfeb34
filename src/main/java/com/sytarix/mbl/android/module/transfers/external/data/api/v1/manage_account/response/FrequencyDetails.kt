/*
 * Pairs a frequency description with an integer identifier that defaults to -1.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response

import androidx.annotation.Keep

@Keep
data class FrequencyDetails(
    val description: String = "",
    val identifier: Int = -1,
)
