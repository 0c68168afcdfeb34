/*
 * Lets a UI model report whether to show posted transaction status.
 */
package com.sytarix.mbl.android.module.models.account

interface AccountUiModel {
    fun showPostedTransactionStatus(): Boolean
}
