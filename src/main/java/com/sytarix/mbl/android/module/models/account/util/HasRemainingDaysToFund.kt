/*
 * Implementers answer whether to show a funding popup; @JvmField makes THRESHOLD a plain static
 * field for Java.
 */
package com.sytarix.mbl.android.module.models.account.util

interface HasRemainingDaysToFund {

    companion object {
        @JvmField
        val THRESHOLD = 20
    }

    fun showFundingPopup(): Boolean
}
