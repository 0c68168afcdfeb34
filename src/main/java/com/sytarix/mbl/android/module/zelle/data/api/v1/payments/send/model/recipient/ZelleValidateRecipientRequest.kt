/*
 * Groups the inputs for validating a recipient: the recipient's token and names, the sender's name
 * and type, an activity type and two identifiers.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recipient

import androidx.annotation.Keep

/**
 * Every field is nullable and defaults to null, so any subset can be set.
 */
@Keep
data class ZelleValidateRecipientRequest(
    val activityType: String? = null,
    val recipientToken: String? = null,
    val senderFirstName: String? = null,
    val recipientFirstName: String? = null,
    val recipientLastName: String? = null,
    val senderType: String? = null,
    val organizationIdentifier: String? = null,
    val profileIdentifier: String? = null
)
