/*
 * Plain data holder for a debit card; every field is nullable.
 */
package com.sytarix.mbl.android.module.models.account

import androidx.annotation.Keep

@Keep
data class DebitCard(
    val accountNumber: String?,
    val cardType: String?,
    val mdmContractIdentifier: String?,
)
