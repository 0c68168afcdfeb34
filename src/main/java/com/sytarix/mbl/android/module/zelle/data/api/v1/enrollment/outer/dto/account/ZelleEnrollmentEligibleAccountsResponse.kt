/*
 * Pairs a customer classification string with a list of account entries, each shaped as
 * ZelleAccountResponse.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.account

import androidx.annotation.Keep

@Keep
data class ZelleEnrollmentEligibleAccountsResponse(
    val customerClassification: String,
    val accounts: List<ZelleAccountResponse>,
)
