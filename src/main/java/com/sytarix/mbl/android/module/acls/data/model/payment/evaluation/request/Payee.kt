/*
 * Identifies the receiving account by id, with an optional account type.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.request

import androidx.annotation.Keep

@Keep
data class Payee(
    val accountId: String,
    val accountType: String? = ""
)
