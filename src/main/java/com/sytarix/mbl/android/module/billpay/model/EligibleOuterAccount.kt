/*
 * Holds one eligible account's fields and converts them into the module's EligibleBillPayAccount
 * model.
 */
package com.sytarix.mbl.android.module.billpay.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.billpay.eligiblebillpayaccount.EligibleBillPayAccount

@Keep
data class EligibleOuterAccount(
    val accountId: String,
    val accountUri: String,
    val isPreferredAccount: Boolean,
    val mdmContractIdentifier: String,
    val ppoAccountId: String,
) {

    fun toEligibleBillPayAccount(): EligibleBillPayAccount {

        // The factory takes only the contract identifier and the preferred flag. The URI and
        // ppoAccountId are then set through setters on that same instance before it is returned.
        val eligibleBillPayAccount = EligibleBillPayAccount.create(mdmContractIdentifier, isPreferredAccount)
            .also {
                it.setUri(accountUri)
                it.setPpoAccountId(ppoAccountId)
            }
        return eligibleBillPayAccount
    }
}
