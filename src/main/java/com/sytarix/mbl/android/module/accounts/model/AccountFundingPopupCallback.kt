/*
 * Declares four no-argument hooks; the code here fixes no calling order.
 */
package com.sytarix.mbl.android.module.accounts.model

interface AccountFundingPopupCallback {
    fun onContinueToAccountSummary()
    fun onNavigatingAwayFromAccountSummary()
    fun onNavigatingAwayWithPromiseToBeBack()
    fun onComingBack()
}
