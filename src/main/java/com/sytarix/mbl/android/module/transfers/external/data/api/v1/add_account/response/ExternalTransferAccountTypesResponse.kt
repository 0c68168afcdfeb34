/*
 * Carries the account types and carrier name strings returned when adding an external transfer
 * account.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.add_account.response.XTAccountType

/**
 * Both lists default to empty.
 */
@Keep
data class ExternalTransferAccountTypesResponse(
    val accountTypes: List<XTAccountType> = listOf(),
    val supportedCarriers: List<String> = listOf()
)
