/*
 * Immutable record pairing one account's masked number, contract identifier and product fields
 * with a nickname.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep

@Keep
data class NicknameDetails(
    val displayName: String,
    val maskedAccountNumber: String,
    val mdmContractIdentifier: String,
    val nickName: String,
    val productDescription: String,
    val productType: String,
)
