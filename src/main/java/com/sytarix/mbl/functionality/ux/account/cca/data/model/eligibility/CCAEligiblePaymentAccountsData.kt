/*
 * Groups the accounts a payment may be drawn from, the single account it pays into and the payment
 * parameters into one immutable value, so any number of source accounts share one destination.
 */
package com.sytarix.mbl.functionality.ux.account.cca.data.model.eligibility

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.cca.model.eligibility.CCAPaymentParameters
import com.sytarix.mbl.functionality.ux.account.cca.data.model.account.CCAFromAccountDetails
import com.sytarix.mbl.functionality.ux.account.cca.data.model.account.CCAToAccountDetails

@Keep
data class CCAEligiblePaymentAccountsData(
    val fromAccountDetails: List<CCAFromAccountDetails>,
    val toAccountDetails: CCAToAccountDetails,
    val paymentParameters: CCAPaymentParameters,
)
