/*
 * Pairs accounts to save with accounts to delete for one authId, along with required scopes and
 * nullable sorId, ctxId and appId, all of which must be passed explicitly.
 */
package com.sytarix.mbl.android.module.appswithaccess.model

import androidx.annotation.Keep

@Keep
data class UpdateAccountForAppAccess(
    val authId: String,
    val accountsToBeSaved: List<AppAccessAccountDetails>?,
    val accountsToBeDeleted: List<AppAccessAccountDetails>?,
    val scopes: List<String>,
    val sorId: String?,
    val ctxId: String?,
    val appId: String?,
)
