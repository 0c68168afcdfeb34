/*
 * Pairs a SAML string with a host URL for single sign-on.
 */
package com.sytarix.mbl.functionality.model.account

data class InvestmentAccountSsoResponse(
    val saml: String,
    val hostUrl: String
)
