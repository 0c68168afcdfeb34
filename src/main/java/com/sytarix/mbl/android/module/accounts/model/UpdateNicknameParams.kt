/*
 * Pairs a contract identifier with a nickname, which may be null.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep

@Keep
data class UpdateNicknameParams(
    val mdmContractIdentifier: String,
    val nickName: String?
)
