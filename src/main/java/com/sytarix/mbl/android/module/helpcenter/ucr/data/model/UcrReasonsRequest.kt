/*
 * Request holding an account id, a user type and an optional account type.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.model

import androidx.annotation.Keep

@Keep
data class UcrReasonsRequest(
    val accountId: String?,
    val userType: String?,
    val accountType: String? = null
)
