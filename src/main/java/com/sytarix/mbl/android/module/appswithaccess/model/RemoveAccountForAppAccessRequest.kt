/*
 * Carries an authId with nullable account and scope lists for removing app access.
 */
package com.sytarix.mbl.android.module.appswithaccess.model

import androidx.annotation.Keep

@Keep
data class RemoveAccountForAppAccessRequest(
    val authId: String,
    val accounts: List<AppAccessAccountDetails>?,
    val scopes: List<String>?,
)
