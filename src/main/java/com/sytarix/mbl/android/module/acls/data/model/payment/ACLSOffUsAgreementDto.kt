/*
 * Holds a loan agreement string that is null when not supplied.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment

import androidx.annotation.Keep

@Keep
data class ACLSOffUsAgreementDto(
    val loanAgreement: String? = null
)
