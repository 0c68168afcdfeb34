/*
 * Describes one responder by token, organization and payment profile ids, first name, directory
 * reference number and an amount as text.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.request.model

import androidx.annotation.Keep

@Keep
data class ZelleRequestSplitResponder(
    val token: String,
    val organizationId: String,
    val paymentProfileId: String,
    val firstName: String,
    val amount: String,
    val directoryRefNumber: String,
)
