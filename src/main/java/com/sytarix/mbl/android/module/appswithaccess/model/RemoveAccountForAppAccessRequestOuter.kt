/*
 * Removal request with a single scope string and optional sorId and ctxId.
 */
package com.sytarix.mbl.android.module.appswithaccess.model

import androidx.annotation.Keep

@Keep
data class RemoveAccountForAppAccessRequestOuter
/**
 * Java callers get overloads that omit trailing sorId and ctxId, which then default to empty
 * strings.
 */
@JvmOverloads constructor(
    val authId: String,
    val accounts: List<AppAccessAccountDetails>?,
    val scope: String,
    val sorId: String? = "",
    val ctxId: String? = "",
)
