/*
 * Response that holds the terms version as a single non-null string.
 */
package com.sytarix.mbl.pncpay.dao.client.dto.terms

import androidx.annotation.Keep

@Keep
data class TermsVersionResponse(
    val version: String
)
