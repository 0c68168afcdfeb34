package com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.model.Account
import java.math.BigDecimal
import java.time.OffsetDateTime
import kotlin.jvm.JvmOverloads

/**
 * Keeps this class and its members from being removed or renamed when the build is shrunk, so
 * property names stay as declared.
 */
@Keep
data class InternalTransferActivityResponse(
    val recentTransferList: List<InternalTransfer>,
    val scheduledTransferList: List<InternalTransfer>
) {

    /**
     * Java callers get overloads that drop the defaulted parameters from the last one backwards:
     * savingsRule first, then endDate, then isComplete. Every other argument must still be passed.
     */
    @Keep
    data class InternalTransfer @JvmOverloads constructor(

        /** An Account object with information about the account moving money out of. */
        val fromAccount: Account?,

        /** An Account object with information about the account moving money in to. */
        val toAccount: Account?,

        /** The amount to be the transferred. */
        val amount: BigDecimal,

        /** The frequency of the transfer. */
        val frequency: String?,

        /** The unique identifier of the transfer. */
        val paymentIdentifier: String?,

        /** The identifier that matches with the confirmation number. */
        val confirmationId: String?,

        /** Confirmation number of the recurring transfer model. */
        val recurringModelConfirmationNumber: String?,

        /** Identifier of the recurring transfer model. */
        val recurringModelIdentifier: String?,

        /** Returns true if the transfer can be modified, otherwise false. */
        val canModify: Boolean,

        /** Returns true if the transfer can be deleted, otherwise false. */
        val canDelete: Boolean,

        /** Scheduled Date of Transfer. */
        val date: OffsetDateTime,

        val recurringStartDatesRange: TransferDateRange?,
        /** Status of the transfer. */
        val transferStatus: String?,

        val isComplete: Boolean? = false,

        /** The date on which this recurring internal transfer will end (Optional).*/
        val endDate: OffsetDateTime? = null,

        /** The type of the scheduled payment. */
        val scheduledTransactionType: String?,

        /** The type of the payment. */
        val paymentType: String?,

        val savingsRuleCategory: String?,

        /** Whether this transfer belongs to a savings rule. */
        val savingsRule: Boolean? = false,

        /** Selected Contribution Year.*/
        val contributionYear: String?

    ) {
        /**
         * Returns a new copy and leaves this instance unchanged. Passing null clears the end date.
         */
        fun updateEndDate(date: OffsetDateTime?): InternalTransfer = copy(endDate = date)
    }

    /**
     * Both bounds are kept as unparsed strings and are never null.
     */
    @Keep
    data class TransferDateRange(val earliest: String, val latest: String)
}
