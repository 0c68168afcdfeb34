/*
 * Models a credit account that receives a transfer, and converts it to and from
 * TransferDestination like the funding-side model. Because mdmContractIdentifier is non-null,
 * toTransferDestination always returns a destination. It copies the credit limit, minimum payment
 * and due date onto that destination. fromTransferDestination restores only the id, account type
 * and bank identifier.
 */
package com.sytarix.mbl.functionality.ux.account.cca.data.model.account

import SelvoFen.Helpers.DateUtils2
import SelvoFen.qt.SelectableDestination
import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.transfer.TransferDestination
import com.sytarix.mbl.android.module.models.account.AccountModelViewUtil
import com.sytarix.mbl.functionality.model.ModelViewUtil
import java.math.BigDecimal
import java.time.LocalDate
import kotlin.jvm.JvmStatic

/**
 * An account that funds will be transferred to
 */
@Keep
data class CCAToAccountDetails(
        val eligibilityIndicator: Boolean?,
        val ineligibilityReasons: String?,
        val mdmContractIdentifier: String,
        val accountType: String,
        val bankIdentifier: String,
        val accountNumberLastFour: String?,
        val productName: String?,
        val accountNickname: String?,
        val currentBalance: BigDecimal?,
        val creditLimit: BigDecimal?,
        val minimumPaymentDueAmount: BigDecimal?,
        val minimumPaymentDueDate: String?,
        val statementBalance: BigDecimal? ) : SelectableDestination {

    companion object {

        /**
         * Creates a CCAToAccountDetails from a [transferDestination].
         *
         * @param transferDestination a [TransferDestination] to construct a to account details from
         * @return [CCAToAccountDetails] generated from [transferDestination] models
         */
        @JvmStatic
        fun fromTransferDestination( transferDestination: TransferDestination ): CCAToAccountDetails {
            // Eligibility, name, balance and payment fields start null here. Converting the result
            // back with toTransferDestination therefore sets no credit limit, payment amount or
            // due date, and gives an empty display label.
            return CCAToAccountDetails(
                    null,
                    null,
                    transferDestination.id(),
                    transferDestination.accountType(),
                    transferDestination.bankIdentifier,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null )
        }
    }

    override fun getDisplayName(): String {
        // This uses the same naming rule as the funding side: a nickname with text wins, and
        // otherwise productName is used.
        val name: String? = if( accountNickname.isNullOrEmpty() ) productName else accountNickname

        // For example, a null nickname, productName "Card" and last four "9876" give
        // maskAccountNumber("Card", "x9876"). A null last four passes an empty suffix.
        return AccountModelViewUtil.maskAccountNumber( name.orEmpty(), accountNumberLastFour?.let { "x$it" }.orEmpty() )
    }

    override fun toTransferDestination(): TransferDestination {
        // Requires minimumPaymentDueDate in the dash date format when present. Null text leaves the
        // payment due date unset, and text in another format throws DateTimeParseException.
        val paymentDate = minimumPaymentDueDate?.let { LocalDate.parse( it, DateUtils2.getDashDateFormatter() ) }

        // currentBalance fills the destination's balance, and the balance label is chosen from
        // accountType.
        return TransferDestination.create(
                mdmContractIdentifier,
                null,
                displayName,
                displayName,
                displayName,
                currentBalance,
                ModelViewUtil.getBalanceLabel( accountType ),
                0,
                accountType,
                false,
                accountNumberLastFour )
                .also {
                    // The card fields are assigned after create because the factory takes none of
                    // them. minimumPaymentDueAmount is stored as paymentDue.
                    it.creditLimit = creditLimit
                    it.bankIdentifier = bankIdentifier
                    it.paymentDue = minimumPaymentDueAmount
                    // The parsed LocalDate is converted to an offset date-time only when a due
                    // date was given.
                    paymentDate?.let { date -> it.paymentDueDate = DateUtils2.toOffsetDateTime2( date ) }
                }
    }
}
