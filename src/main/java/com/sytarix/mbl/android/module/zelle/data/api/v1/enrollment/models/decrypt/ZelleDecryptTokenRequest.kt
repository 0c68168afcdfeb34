/*
 * Request carrying an integer index, an encrypted token and an optional encrypted time.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.models.decrypt

import androidx.annotation.Keep

@Keep
data class ZelleDecryptTokenRequest(
    val index: Int,
    val encryptedToken: String,
    val encryptedTime: String?,
)
