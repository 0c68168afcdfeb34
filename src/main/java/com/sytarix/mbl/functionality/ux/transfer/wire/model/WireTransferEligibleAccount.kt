/*
 * Describes one account offered for wire transfers, with separate domestic and international
 * eligibility and fees, plus an optional pgtInternational set. The identifier it reports as
 * AccountIdentifierData is picked at read time from the session, so one instance can report either
 * of its two ids.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.AccountIdentifierData
import SelvoFen.session.SessionStorage
import java.math.BigDecimal

/**
 * The var fields can be changed after construction, and since this is a data class, doing so
 * changes its equals and hashCode results.
 */
@Keep
data class WireTransferEligibleAccount(
    val accountId: String,
    val mdmContractIdentifier: String,
    val isWealthAccount: Boolean = false,
    val domestic: Info,
    val international: Info,
    val pgtInternational: Info?,
    val maskedAccountNumber: String? = null,
    var displayName: String? = null,
    var balance: BigDecimal? = null,
    var accountType: String? = null,
    var isVirtualWallet: Boolean = false,
    var vWAccountType: Int? = null,
    val accountClassification: String? = null,
) : AccountIdentifierData {
    /**
     * Computed on every read, never stored, so a change in the session setting changes the value
     * returned.
     */
    override val accountIdentifier: String
        // the session decides which of the two identifiers is used
        get() = if (SessionStorage.SHARED.instance().usesMdmContractIdentifier()) mdmContractIdentifier else accountId

    /**
     * Eligibility and fees for one transfer direction; fxFeeAmount stays null when not supplied.
     */
    @Keep
    data class Info(
        val eligibilityIndicator: Boolean = false,
        val feeAmount: BigDecimal,
        val fxFeeAmount: BigDecimal? = null,
    ) {
        /**
         * Mirrors eligibilityIndicator, which defaults to false.
         */
        val isEligible: Boolean
            get() = eligibilityIndicator
    }
}
