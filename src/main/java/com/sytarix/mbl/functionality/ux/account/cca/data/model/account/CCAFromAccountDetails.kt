/*
 * Models an account that funds a transfer, and converts it to and from the shared
 * TransferDestination type. getDisplayName builds the label, and toTransferDestination reuses that
 * label for three of its fields. The companion factory converts in the other direction but copies
 * only identifiers and flags. A round trip therefore drops the balance, product name, nickname and
 * last four digits.
 */
package com.sytarix.mbl.functionality.ux.account.cca.data.model.account

import SelvoFen.qt.SelectableDestination
import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.transfer.TransferDestination
import com.sytarix.mbl.android.module.models.account.AccountModelViewUtil
import com.sytarix.mbl.functionality.model.ModelViewUtil
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * An account that funds will be transferred from
 */
@Keep
data class CCAFromAccountDetails(
        val mdmContractIdentifier: String?,
        val accountType: String,
        val bankIdentifier: String,
        val availableBalance: BigDecimal?,
        val accountNumberLastFour: String?,
        val productName: String?,
        val accountNickname: String?,
        val externalAccountIndicator: Boolean? ) : SelectableDestination {

    override fun getDisplayName(): String {
        // A nickname wins only when it has text. An empty or null nickname falls back to
        // productName, which may itself be null.
        val name: String? = if( accountNickname.isNullOrEmpty() ) productName else accountNickname

        // For example, an empty nickname, productName "Checking" and last four "1234" give
        // maskAccountNumber("Checking", "x1234"). A null name or a null last four becomes an empty
        // string.
        return AccountModelViewUtil.maskAccountNumber( name.orEmpty(), accountNumberLastFour?.let { "x$it" }.orEmpty() )
    }

    override fun toTransferDestination(): TransferDestination? {
        // Without a contract identifier there is no id for the destination, so callers get null
        // instead of a destination.
        if( mdmContractIdentifier == null ) return null

        return TransferDestination.create(
                mdmContractIdentifier,
                null,
                displayName,
                displayName,
                displayName,
                availableBalance,
                ModelViewUtil.getBalanceLabel( accountType ),
                0,
                accountType,
                false,
                accountNumberLastFour )
                .also {
                    // These values are assigned after create because the factory takes neither of
                    // them. A null external indicator is stored as false.
                    it.bankIdentifier = bankIdentifier
                    it.externalAccountIndicator = externalAccountIndicator ?: false
                }
    }

    companion object {

        /**
         * Creates a CCAFromAccountDetails from a [transferDestination].
         *
         * @param transferDestination a [TransferDestination] to construct a from account details from
         * @return [CCAFromAccountDetails] generated from [transferDestination] models
         */
        @JvmStatic
        fun fromTransferDestination( transferDestination: TransferDestination ): CCAFromAccountDetails {
            // Only the id, account type, bank identifier and external flag come across. The other
            // fields are null, so getDisplayName on the result masks two empty strings.
            return CCAFromAccountDetails(
                    transferDestination.id(),
                    transferDestination.accountType(),
                    transferDestination.bankIdentifier,
                    null,
                    null,
                    null,
                    null,
                    transferDestination.externalAccountIndicator )
        }
    }
}
