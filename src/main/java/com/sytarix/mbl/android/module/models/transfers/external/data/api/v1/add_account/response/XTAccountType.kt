/*
 * Holds one account type as a type code string plus its description text.
 */
package com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.add_account.response

import androidx.annotation.Keep

@Keep
data class XTAccountType(
    val type: String = "",
    val description: String = ""
)
