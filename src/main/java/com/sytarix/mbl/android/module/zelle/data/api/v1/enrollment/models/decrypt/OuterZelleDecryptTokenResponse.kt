/*
 * Carries a decrypted token and its time, and either field may be null.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.models.decrypt

import androidx.annotation.Keep

@Keep
data class OuterZelleDecryptTokenResponse(
    val decryptedToken: String?,
    val decryptedTime: String?,
)
