/*
 * Describes one external bank account linked to a party, with routing details, where status,
 * nickname and update time may be null.
 */
package com.sytarix.mbl.android.module.acls.data.model.external

import androidx.annotation.Keep

@Keep
data class ACLSExternalAccount(
    val mdmPartyIdentifier: String,
    val externalAccountRelationshipIdentifier: String,
    val relationshipStatus: ACLSExternalAccountStatus?,
    val accountBankName: String,
    val createdByChannel: String,
    val accountType: String,
    val accountNumber: String,
    val routingNumber: String,
    val business: Boolean,
    val nickName: String?,
    val updateDateTime: String?
)
