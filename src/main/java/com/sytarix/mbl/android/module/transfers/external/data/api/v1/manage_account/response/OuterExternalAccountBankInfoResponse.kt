/*
 * Describes a financial institution, which verification methods it offers as Boolean flags, and
 * its optional real-time login parameters.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RealTimeLoginParameters

/**
 * Every flag defaults to false; realTimeLoginParameters defaults to an empty mutable list but may
 * still be set to null.
 */
@Keep
data class OuterExternalAccountBankInfoResponse(
    val financialInstitutionName: String = "",
    val financialInstitutionIdentifier: String = "",
    val trialDepositIndicator: Boolean = false,
    val realTimeIndicator: Boolean = false,
    val instantVerificationIndicator: Boolean = false,
    val realTimeLoginParameters: List<RealTimeLoginParameters>? = mutableListOf(),
)
