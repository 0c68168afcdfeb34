/*
 * Describes one account by masked number, contract identifier and display name, plus separate
 * consumer, business and wealth flags that nothing here keeps mutually exclusive.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.account

import androidx.annotation.Keep

@Keep
data class ZelleAccountResponse(
    val maskedAccountNumber: String,
    val mdmContractIdentifier: String,
    val displayName: String,
    val isConsumer: Boolean,
    val isBusiness: Boolean,
    val isWealth: Boolean,
)
