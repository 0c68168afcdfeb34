/*
 * Carries a token with its status and type, the name or organisation registered to it, and whether
 * it is registered to self.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.token

import androidx.annotation.Keep

@Keep
data class ZelleTokenStatusModel(
    val firstName: String,
    val lastName: String,
    val recipientType: String,
    val registeredOrgName: String,
    val registeredToSelf: Boolean,
    val token: String,
    val tokenStatus: String,
    val tokenType: String,
)
