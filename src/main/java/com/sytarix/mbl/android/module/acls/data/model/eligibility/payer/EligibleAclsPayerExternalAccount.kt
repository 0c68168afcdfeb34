/*
 * Describes one external account by bank, account and routing numbers, type and status;
 * relationship identifier, channel, business flag and nickname are nullable.
 */
package com.sytarix.mbl.android.module.acls.data.model.eligibility.payer

data class EligibleAclsPayerExternalAccount(
    val mdmPartyIdentifier: String,
    val externalAccountRelationshipIdentifier: String?,
    val relationshipStatus: String,
    val accountBankName: String,
    val createdByChannel: String?,
    val accountType: String,
    val accountNumber: String,
    val routingNumber: String,
    val business: Boolean?,
    val nickname: String?
)
