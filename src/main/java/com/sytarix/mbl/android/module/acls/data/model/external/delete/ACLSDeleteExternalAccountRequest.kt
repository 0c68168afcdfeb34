/*
 * Wraps the single relationship identifier sent with a delete-external-account request.
 */
package com.sytarix.mbl.android.module.acls.data.model.external.delete

import androidx.annotation.Keep

@Keep
class ACLSDeleteExternalAccountRequest(
	val externalAccountRelationshipIdentifier: String
)
