/*
 * Eligibility result for a list of payee accounts, tagged with a uuid and channel identifier.
 */
package com.sytarix.mbl.android.module.acls.data.model.eligibility.payee

import androidx.annotation.Keep

@Keep
data class PayeeEligibilityResponse(val uuid:String,
                                    val channelIdentifier:String,
                                    val payeeAccounts: List<EligibleAclsPayeeAccount>){
    /**
     * An empty payeeAccounts list yields false.
     */
    fun payeeIsEligible(): Boolean {
        return this.payeeAccounts.any{it.eligibilityIndicator}
    }
}
